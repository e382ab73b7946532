/*
 * Builds one object from the current environment when the class loads and hands it out unchanged.
 * create forces the lazy's value and wraps it with the argument, returning the wrapper's call
 * result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class Sentinel {
    private static final Object sentinel;

    static {
        sentinel = Defaults.create(Environment.current());
    }

    public static final Object getSentinel() {
        return sentinel;
    }

    public static final Object create(Lazy lazy, Object argument) {
        Intrinsics.checkNotNullParameter(lazy, "<this>");
        Object value = lazy.getValue();
        return new Wrapper(value, argument).call();
    }
}
