// Stand-in for the defaults Sentinel builds once from the environment (origin unidentified).
package unnamed;

public final class Defaults {
    public static final Companion Companion = new Companion();

    private Defaults() {
    }

    public static Defaults create(Object environment) {
        return new Defaults();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
