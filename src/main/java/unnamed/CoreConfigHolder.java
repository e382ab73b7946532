/*
 * Holds one shared config instance, built once when the class loads.
 */
package unnamed;

public abstract class CoreConfigHolder {
    private static final PaylibConfig CORE = new PaylibConfig("CORE", false, null, 6, null);

    public static final PaylibConfig getCore() {
        return CORE;
    }
}
