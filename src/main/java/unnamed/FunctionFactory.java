/*
 * Builds an ExpressionFunction from a string and a list, normally or as fallback.
 */
package unnamed;

import java.util.List;

public interface FunctionFactory {
    ExpressionFunction createFallbackFunction(String str, List<? extends Object> list);

    ExpressionFunction createFunction(String str, List<? extends Object> list);
}
