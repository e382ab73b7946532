// Stand-in for the RuStore billing SDK's availability result (the SDK is not served).
package unnamed;

public abstract class AvailabilityResult {
    public static final class Available extends AvailabilityResult {
    }

    public static final class Unavailable extends AvailabilityResult {
        private final StoreException cause;

        public Unavailable(StoreException cause) {
            this.cause = cause;
        }

        public StoreException getCause() {
            return cause;
        }
    }
}
