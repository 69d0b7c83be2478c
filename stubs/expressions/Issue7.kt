// Stand-ins for DivKit's evaluable expression, its error, value types and function signature.
// An expression is kept as its source text; evaluating one is the expression engine's work, which
// is not rebuilt here, so it yields no value.
package expressions

import app.radio.Dispatcher

class EvaluationException(message: String, cause: Throwable?) : Exception(message, cause)

class Expression(@JvmField val source: String) {
    fun evaluateWith(evaluator: Dispatcher): Any? = null
}

enum class ValueType { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }

class FunctionArgument(@JvmField val type: ValueType)

interface FunctionDef {
    fun arguments(): List<FunctionArgument>
}

typealias ExprException = EvaluationException

/** Looks up functions and methods by name for the given arguments. */
interface FunctionProvider {
    fun getFunction(functionName: String, args: ArrayList<Any?>): ExprFunction
    fun getMethod(functionName: String, args: ArrayList<Any?>): ExprFunction
}

typealias ExprFunction = evaluable.FunctionDefinition
