/*
 * A zero-argument function that openTrackingLink passes to AppLauncher.openUri along with the
 * tracker link. Its invoke runs onFailure to show the open-error toast for the saved Context, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackingCallback extends Lambda implements Function0 {
    final android.content.Context context;

    public final void onFailure() {
        final StoreNavigator navigator = StoreNavigator.INSTANCE;
        final android.content.Context context = this.context;
        StoreNavigator.showOpenError(navigator, context);
    }

    @Override
    public Object invoke() {
        onFailure();
        return Unit.INSTANCE;
    }

    TrackingCallback(final android.content.Context context) {
        super(0);
        this.context = context;
    }

}
