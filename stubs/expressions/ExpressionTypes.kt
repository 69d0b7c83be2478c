// Stand-ins for DivKit's expression error and function signature, with the evaluable expression,
// value types and function provider (declared in package evaluable, where Java reads them) under
// this package's names.
package expressions

class EvaluationException(message: String, cause: Throwable?) : Exception(message, cause)

typealias ExprException = EvaluationException

typealias Expression = evaluable.Expression
typealias ValueType = evaluable.ValueType
typealias FunctionProvider = evaluable.FunctionProvider
typealias ExprFunction = evaluable.FunctionDefinition

class FunctionArgument(@JvmField val type: ValueType)

interface FunctionDef {
    fun arguments(): List<FunctionArgument>
}
