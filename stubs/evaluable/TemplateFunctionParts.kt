// Stand-ins for DivKit's evaluable expression, value types, function provider, function
// definition and expression context. An expression is kept as its source text; evaluating one is
// the expression engine's work, which is not rebuilt here, so it yields no value.
package evaluable

import app.context.EvaluationContext
import app.radio.Dispatcher

class Expression(@JvmField val source: String) {
    fun evaluateWith(evaluator: Dispatcher): Any? = null
}

enum class ValueType { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }

/** Looks up functions and methods by name for the given arguments. */
interface FunctionProvider {
    fun getFunction(functionName: String, args: ArrayList<Any?>): FunctionDefinition
    fun getMethod(functionName: String, args: ArrayList<Any?>): FunctionDefinition
}

class ExpressionContext

abstract class FunctionDefinition {
    abstract fun getName(): String
    abstract fun getArguments(): List<*>
    abstract fun getOutputType(): ValueType
    abstract fun isPure(): Boolean
    abstract fun evaluate(context: EvaluationContext, expressionContext: ExpressionContext, args: List<*>): Any?
}
