// Stand-in for the RuStore billing SDK's purchase (the SDK is not served): one purchase of the user and its state.
package ru.rustore.sdk.billingclient.model.purchase;

public final class Purchase {
    private final String purchaseId;
    private final String productId;
    private final PurchaseState purchaseState;

    public Purchase(String purchaseId, String productId, PurchaseState purchaseState) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getProductId() {
        return productId;
    }

    public PurchaseState getPurchaseState() {
        return purchaseState;
    }
}
