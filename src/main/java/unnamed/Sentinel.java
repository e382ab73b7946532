package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class Sentinel {
    private static final Object sentinel;

    static {
        Defaults.Companion companion = Defaults.Companion;
        // Built once during class initialization from the environment current at that moment.
        sentinel = Defaults.create(Environment.current());
    }

    public static final Object getSentinel() {
        return sentinel;
    }

    public static final Object create(Lazy $this$create, Object argument) {
        Intrinsics.checkNotNullParameter($this$create, "<this>");
        Object value = $this$create.getValue();
        return new Wrapper(value, argument).call();
    }
}
