// Stand-ins for DivKit's expression values: an expression and a constant one.
package expression

abstract class Expression

class ConstantExpression(@JvmField val value: Any) : Expression()
