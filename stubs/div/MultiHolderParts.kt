// Stand-ins for DivKit's text style and font weight. No job reaches them.
package div

import typedvalue.ValueExpression

enum class DivFontWeight

class DivTextStyle(@JvmField val fontFamily: ValueExpression?, @JvmField val fontWeight: ValueExpression, @JvmField val fontWeightValue: ValueExpression?)
