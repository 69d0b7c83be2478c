// Stand-in for DivKit's shrunk div with a collected expression (c.B). No job reaches it.
package kg

class Content(@JvmField val B: yf.Expression)

class k1_2(@JvmField val c: Content) : app.view.p1_2()
