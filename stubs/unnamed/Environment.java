// Stand-in for the environment Sentinel's defaults are built from (origin unidentified): the
// process's environment variables.
package unnamed;

import java.util.Map;

public final class Environment {
    private Environment() {
    }

    public static Map<String, String> current() {
        return System.getenv();
    }
}
