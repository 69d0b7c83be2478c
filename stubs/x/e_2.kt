// Stand-in for DivKit's variable-type index under its shrunk name: the type code as it is.
package x

object e_2 {
    @JvmStatic fun d(type: Int): Int = type
}
