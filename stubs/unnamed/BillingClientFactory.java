// Stand-in for the RuStore billing SDK's client factory (the SDK is not served).
package unnamed;

import android.content.Context;

public final class BillingClientFactory {
    public static final BillingClientFactory INSTANCE = new BillingClientFactory();

    private BillingClientFactory() {
    }

    /**
     * The factory's create call in the form Java callers reach its default arguments: a set bit i of
     * mask leaves argument i (after the factory) at its default. The stand-in store needs none of them.
     */
    public static BillingClient createDefault(BillingClientFactory factory, Context context, String consoleApplicationId,
            String publicKey, Object option1, Object option2, boolean option3, Object option4, int mask, Object marker) {
        return new BillingClient();
    }
}
