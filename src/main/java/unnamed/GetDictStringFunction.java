/*
 * Defines the getDictString expression function, a single impure function that takes a DICT
 * argument and a STRING argument and returns STRING. The static block sets INSTANCE, the name, the
 * argument list and the result type once. evaluate resolves a value through FunctionUtils and
 * rejects anything but a String.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetDictStringFunction extends ExpressionFunction {
    public static final GetDictStringFunction INSTANCE;
    private static final String NAME;
    private static final ValueType RETURN_TYPE;
    private static final List ARGUMENTS;
    private static final boolean PURE = false;

    static {
        GetDictStringFunction getDictStringFunction = new GetDictStringFunction();
        INSTANCE = getDictStringFunction;
        NAME = "getDictString";
        // Order matters: the DICT argument is declared first and the STRING argument second.
        ARGUMENTS = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.DICT, false, 2, null), new FunctionArgument(ValueType.STRING, true)});
        RETURN_TYPE = ValueType.STRING;
    }

    private GetDictStringFunction() {
    }

    /**
     * Only a String value is returned. Any other value, null included, goes to throwTypeMismatch, which
     * throws EvaluationException.
     */
    @Override
    protected Object evaluate(EvaluationContext evaluationContext, ExpressionContext expressionContext, List args) {
        Intrinsics.checkNotNullParameter(evaluationContext, "evaluationContext");
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        Intrinsics.checkNotNullParameter(args, "args");
        // The lookup itself happens in FunctionUtils.resolveArgument, given this function's name
        // and the raw argument list, and its result may be of any type.
        Object value = FunctionUtils.resolveArgument(getName(), args);
        String str = null;
        if (value instanceof String) {
            str = (String) value;
        }
        String result = str;
        if (result != null) {
            return result;
        }
        FunctionUtils.throwTypeMismatch(getName(), args, getResultType(), value);
        // Reached only if throwTypeMismatch returns, so the method has no path that returns a
        // non-String.
        throw new KotlinNothingValueException();
    }

    @Override
    public List getDeclaredArgs() {
        return ARGUMENTS;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public ValueType getResultType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return PURE;
    }
}
