// Stand-ins for DivKit's shrunk divider style (ow: a its colour, b its orientation) and
// orientation (nw). No job reaches them: plain bodies.
package app.view

enum class nw { HORIZONTAL, VERTICAL }

class ow(@JvmField val a: yf.Expression, @JvmField val b: yf.Expression)
