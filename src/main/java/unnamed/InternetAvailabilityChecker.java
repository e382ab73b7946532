/*
 * Combines a cheap network-connection check with a coroutine-based internet check, and asks the
 * internet detector only when a network is connected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class InternetAvailabilityChecker {
    private final NetworkDetector networkDetector;
    private final InternetDetector internetDetector;

    public InternetAvailabilityChecker(NetworkDetector networkDetector, InternetDetector internetDetector) {
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(internetDetector, "internetDetector");
        this.networkDetector = networkDetector;
        this.internetDetector = internetDetector;
    }

    /**
     * Called as a suspending function through its Continuation. With no network it returns a boxed
     * false at once without calling the detector; otherwise it returns whatever the detector's
     * call returns.
     */
    public final Object checkInternet(Continuation continuation) {
        if (this.isNetworkConnected()) {
            return this.internetDetector.checkInternet(continuation);
        }
        return Boxing.boxBoolean(false);
    }

    public final boolean isNetworkConnected() {
        return this.networkDetector.isConnected();
    }
}
