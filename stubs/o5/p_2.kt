// Stand-in for a shrunk holder of a map (b). No job reaches it: plain body.
package o5

class p_2 {
    @JvmField var b: Any? = HashMap<Any?, Any?>()
}
