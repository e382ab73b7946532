// Stand-in for the RuStore SDK's unit result (the billing SDK is not served): the one value a
// finished task without a result carries.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
