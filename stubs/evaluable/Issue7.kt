// Stand-ins for DivKit's function definition and expression context, with the expression,
// value type and function provider under this package's names.
package evaluable

import app.context.EvaluationContext

typealias Expression = expressions.Expression
typealias ValueType = expressions.ValueType
typealias FunctionProvider = expressions.FunctionProvider

class ExpressionContext

abstract class FunctionDefinition {
    abstract fun getName(): String
    abstract fun getArguments(): List<*>
    abstract fun getOutputType(): ValueType
    abstract fun isPure(): Boolean
    abstract fun evaluate(context: EvaluationContext, expressionContext: ExpressionContext, args: List<*>): Any?
}
