// Stand-in for DivKit's factory of constant expressions.
package factory

import expression.ConstantExpression

object ExpressionFactory {
    @JvmStatic fun constant(value: Any): ConstantExpression = ConstantExpression(value)
}
