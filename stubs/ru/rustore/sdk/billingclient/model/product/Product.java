// Stand-in for the RuStore billing SDK's product (the SDK is not served): an entry of the store's catalogue.
package ru.rustore.sdk.billingclient.model.product;

public final class Product {
    private final String productId;
    private final String priceLabel;

    public Product(String productId, String priceLabel) {
        this.productId = productId;
        this.priceLabel = priceLabel;
    }

    public String getProductId() {
        return productId;
    }

    public String getPriceLabel() {
        return priceLabel;
    }
}
