// Stand-ins for DivKit's list item: a div with its visibility expression and the resolver. No job reaches them.
package items

import expressions.ExpressionResolver

fun interface VisibilityExpression {
    fun evaluate(resolver: ExpressionResolver): Any
}

class DivBase(@JvmField val visibility: VisibilityExpression)

class Div(private val base: DivBase) {
    fun value() = base
}

class DivItem(@JvmField val div: Div, @JvmField val resolver: ExpressionResolver)
