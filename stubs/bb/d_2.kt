// Stand-in for DivKit's shrunk shortcut dispatcher holder (a its source, e its current
// subscription, f its observer). No job reaches it: plain body.
package bb

class d_2(@JvmField val a: Any?, @JvmField val f: Any?) {
    @JvmField var e: Any? = null
}
