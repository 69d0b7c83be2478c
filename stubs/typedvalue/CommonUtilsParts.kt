// Stand-ins for DivKit's typed values: each holds an expression that a resolver evaluates, the dict one its JSON. No job reaches them.
package typedvalue

import expressions.ExpressionResolver

fun interface ValueExpression {
    fun evaluate(resolver: ExpressionResolver): Any
}

class TypedContent(@JvmField val expression: ValueExpression)

class DictContent(@JvmField val data: org.json.JSONObject)

sealed class TypedValue

class StringTypedValue(@JvmField val value: TypedContent) : TypedValue()
class IntegerTypedValue(@JvmField val value: TypedContent) : TypedValue()
class NumberTypedValue(@JvmField val value: TypedContent) : TypedValue()
class BooleanTypedValue(@JvmField val value: TypedContent) : TypedValue()
class ColorTypedValue(@JvmField val value: TypedContent) : TypedValue()
class UrlTypedValue(@JvmField val value: TypedContent) : TypedValue()
class ArrayTypedValue(@JvmField val value: TypedContent) : TypedValue()
class DictTypedValue(@JvmField val value: DictContent) : TypedValue()
