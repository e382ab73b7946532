// Stand-in for the RuStore billing client (the billing SDK is not served): a store kept in memory, with the
// product catalogue of billing-products.properties and the user's purchases. It answers unpaid: a payment
// ends closed by the user, its invoice left open, unless a test has paid it beforehand.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

public final class BillingClient {
    /** The user's purchases by purchase id. */
    public final Map<String, Purchase> purchases = new LinkedHashMap<>();
    /** Products whose next payment the user pays; only tests add to it. */
    public final Set<String> paidProducts = new HashSet<>();
    /** Why the store cannot sell; null (available) unless a test sets it. */
    public StoreException unavailableCause;
    /** Product id to price label. */
    private final Properties catalogue = new Properties();
    private final PurchasesUseCase purchasesUseCase = new PurchasesUseCase();
    private final ProductsUseCase productsUseCase = new ProductsUseCase();

    BillingClient() {
        try (InputStream in = BillingClient.class.getResourceAsStream("billing-products.properties")) {
            catalogue.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PurchasesUseCase getPurchasesUseCase() {
        return purchasesUseCase;
    }

    public ProductsUseCase getProductsUseCase() {
        return productsUseCase;
    }

    public final class ProductsUseCase {
        /** The catalogue's products among the ids, in their order; unknown ids are left out. */
        public Task<List<Product>> getProducts(List<String> productIds) {
            List<Product> products = new ArrayList<>();
            for (String productId : productIds) {
                String priceLabel = catalogue.getProperty(productId);
                if (priceLabel != null) products.add(new Product(productId, priceLabel));
            }
            return Task.of(products);
        }
    }

    public final class PurchasesUseCase {
        public Task<AvailabilityResult> checkPurchasesAvailability() {
            return Task.of(unavailableCause == null ? new AvailabilityResult.Available()
                    : new AvailabilityResult.Unavailable(unavailableCause));
        }

        public Task<List<Purchase>> getPurchases() {
            return Task.of(new ArrayList<>(purchases.values()));
        }

        /** A paid purchase becomes confirmed. */
        public Task<Unit> confirmPurchase(String purchaseId) {
            return change(purchaseId, PurchaseState.CONFIRMED, PurchaseState.PAID);
        }

        /** An unpaid purchase is deleted. */
        public Task<Unit> deletePurchase(String purchaseId) {
            return change(purchaseId, null, PurchaseState.CREATED, PurchaseState.INVOICE_CREATED);
        }

        /** Makes a purchase of the product and opens its payment, which only a test can have paid. */
        public Task<PaymentResult> purchaseProduct(String productId) {
            if (catalogue.getProperty(productId) == null) {
                return Task.failed(new StoreException("Unknown product " + productId));
            }
            boolean paid = paidProducts.remove(productId);
            String purchaseId = UUID.randomUUID().toString();
            purchases.put(purchaseId, new Purchase(purchaseId, productId, paid ? PurchaseState.PAID : PurchaseState.INVOICE_CREATED));
            return Task.of(paid ? new PaymentResult.Success() : new PaymentResult.Cancelled());
        }

        /** Moves a purchase in one of the states from to the state to, or removes it when to is null. */
        private Task<Unit> change(String purchaseId, PurchaseState to, PurchaseState... from) {
            Purchase purchase = purchases.get(purchaseId);
            if (purchase == null || !Arrays.asList(from).contains(purchase.getPurchaseState())) {
                return Task.failed(new StoreException("No purchase " + purchaseId + " in state " + Arrays.toString(from)));
            }
            if (to == null) {
                purchases.remove(purchaseId);
            } else {
                purchases.put(purchaseId, new Purchase(purchaseId, purchase.getProductId(), to));
            }
            return Task.of(Unit.INSTANCE);
        }
    }
}
