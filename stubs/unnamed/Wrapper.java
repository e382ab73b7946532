// Stand-in for the call Sentinel.create makes (origin unidentified): applies the provided function
// to the argument.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Wrapper {
    private final Object function;
    private final Object argument;

    public Wrapper(Object function, Object argument) {
        this.function = function;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    public Object call() {
        return ((Function1<Object, Object>) function).invoke(argument);
    }
}
