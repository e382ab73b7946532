/*
 * A singleton expression function named getArrayFromArray whose result type is ARRAY. It fetches a
 * value from its arguments through FunctionUtils.getValue and returns it only when it is a
 * JSONArray.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class GetArrayFromArrayFunction extends BaseFunction {

    public static final GetArrayFromArrayFunction INSTANCE = new GetArrayFromArrayFunction();

    private static final String functionName = "getArrayFromArray";

    @Override
    public String getName() {
        return functionName;
    }

    private GetArrayFromArrayFunction() {
        super(ValueType.ARRAY);
    }

    @Override
    protected Object evaluate(
            EvaluationContext evaluationContext,
            ExpressionContext expressionContext,
            List args
    ) {
        Intrinsics.checkNotNullParameter(evaluationContext, "evaluationContext");
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        Intrinsics.checkNotNullParameter(args, "args");
        Object value = FunctionUtils.getValue(getName(), args);

        // Any value that is not a JSONArray, including null, leads to a type mismatch report that
        // names the ARRAY result type and the value found.
        Object result = value instanceof JSONArray ? value : null;
        if (result == null) {
            FunctionUtils.throwTypeMismatch(
                    INSTANCE.getName(),
                    args,
                    INSTANCE.getResultType(),
                    value
            );
            // Unit.INSTANCE becomes the result only if throwTypeMismatch returns instead of
            // throwing.
            result = Unit.INSTANCE;
        }
        return result;
    }
}
