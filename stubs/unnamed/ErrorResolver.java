// Stand-in for the RuStore SDK's error resolver (the SDK is not served): in place of the store's own
// screens it shows the user why the store cannot sell.
package unnamed;

import android.app.Activity;
import android.widget.Toast;

public final class ErrorResolver {
    private ErrorResolver() {
    }

    public static void resolveForBilling(StoreException cause, Activity activity) {
        Toast.makeText(activity, cause.getMessage(), Toast.LENGTH_LONG).show();
    }
}
