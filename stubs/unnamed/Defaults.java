// Stand-in for the defaults Sentinel builds once (origin unidentified): they keep the environment
// they were built from.
package unnamed;

public final class Defaults {
    public static final Companion Companion = new Companion();
    public final Object environment;

    private Defaults(Object environment) {
        this.environment = environment;
    }

    public static Defaults create(Object environment) {
        return new Defaults(environment);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
