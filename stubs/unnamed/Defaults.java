// Stand-in for the defaults Sentinel builds once from the environment (origin unidentified).
package unnamed;

public final class Defaults {
    private Defaults() {
    }

    public static Defaults create(Object environment) {
        return new Defaults();
    }
}
