// Stand-in for the RuStore billing SDK's purchase states (the SDK is not served).
package ru.rustore.sdk.billingclient.model.purchase;

public enum PurchaseState {
    CREATED, INVOICE_CREATED, PAID, CONFIRMED
}
