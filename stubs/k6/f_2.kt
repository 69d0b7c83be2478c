// Stand-in for Glide's byte-array pool under its shrunk name: hands out new arrays.
package k6

open class f_2 {
    open fun d(size: Int, type: Class<*>): Any = ByteArray(size)
    open fun h(array: Any) {}
}
