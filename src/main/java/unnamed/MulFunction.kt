/*
 * Defines a variadic "mul" function that takes any number of NUMBER arguments and returns a NUMBER
 * by folding them through the evaluator's binary multiplication.
 */
package unnamed

object MulFunction : ExpressionFunction() {
    override val name: String = "mul"
    override val isVariadic: Boolean = true
    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(
            type = ValueType.NUMBER,
            isVariadic = true,
        ),
    )
    override val resultType: ValueType = ValueType.NUMBER

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>,
    ): Any? {
        // Multiplies the arguments left to right; an empty list yields 0.0.
        return args.foldIndexed(0.0) { index, acc, next ->
            (if (index == 0) next else Evaluator.evaluateBinary(
                Token.Operator.Binary.Factor.Multiplication,
                acc,
                next,
            )) as Double
        }
    }
}
