// Stand-ins for DivKit's expression error and function signature, with the evaluable expression
// and value types (declared in package evaluable, where Java reads them) under
// this package's names.
package expressions

class EvaluationException(message: String, cause: Throwable?) : Exception(message, cause)

typealias Expression = evaluable.Expression
typealias ValueType = evaluable.ValueType

class FunctionArgument(@JvmField val type: ValueType)

interface FunctionDef {
    fun arguments(): List<FunctionArgument>
}
