// Stand-ins for DivKit's shrunk divider style (ow: a its colour, b its orientation) and
// orientation (nw), and the div types that ActionHandler reads (a trigger, a URL action, tabs, an
// item, a div). No job reaches them: plain bodies.
package app.view

enum class nw { HORIZONTAL, VERTICAL }

class ow(@JvmField val a: yf.Expression, @JvmField val b: yf.Expression)

class cw(@JvmField val b: yf.Expression)

class g2_2(@JvmField val d: yf.Expression?)

class h10(@JvmField val q: List<Any?>)

class n90

open class p1_2

enum class he_2 { NO_WRAP, WRAP }
