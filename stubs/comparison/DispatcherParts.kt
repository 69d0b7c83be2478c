// Stand-ins for DivKit's comparison operator tokens.
package comparison

sealed class ComparisonOp

object Less : ComparisonOp()

object LessOrEqual : ComparisonOp()

object GreaterOrEqual : ComparisonOp()

object Greater : ComparisonOp()
