/*
 * Expression function declared to take a dictionary argument and a string argument and to return a
 * number. FunctionUtils.resolveArgument picks the value from the arguments. This class only
 * converts that value to a double or reports a type mismatch, and isPure returns false.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetNumberFromDictFunction extends ExpressionFunction {
    private static final boolean PURE = false;
    public static final GetNumberFromDictFunction INSTANCE = new GetNumberFromDictFunction();
    private static final String NAME = "getNumberFromDict";
    private static final List ARGUMENTS = CollectionsKt.listOf(new FunctionArgument[]{
            new FunctionArgument(ValueType.DICT, false, 2, null),
            new FunctionArgument(ValueType.STRING, true)
    });
    private static final ValueType RETURN_TYPE = ValueType.NUMBER;

    private GetNumberFromDictFunction() {
    }

    @Override
    protected Object evaluate(EvaluationContext evaluationContext, ExpressionContext expressionContext, List args) {
        Intrinsics.checkNotNullParameter(evaluationContext, "evaluationContext");
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        Intrinsics.checkNotNullParameter(args, "args");
        Object value = FunctionUtils.resolveArgument(getName(), args);
        double result;
        // Only Integer, Long and BigDecimal are accepted. A Double, or any other type, falls to
        // the mismatch branch.
        if (value instanceof Integer) {
            result = ((Number) value).intValue();
        } else if (value instanceof Long) {
            // A long above 2^53 may not fit a double exactly; for example, 2^53 + 1 becomes 2^53.
            result = ((Number) value).longValue();
        } else if (value instanceof BigDecimal) {
            result = ((BigDecimal) value).doubleValue();
        } else {
            // The throw after the mismatch report makes sure this branch never reaches the return
            // with result unassigned, whatever the helper does.
            FunctionUtils.throwTypeMismatch(getName(), args, getResultType(), value);
            throw new EvaluationException();
        }
        return result;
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
