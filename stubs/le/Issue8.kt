// Stand-in for DivKit's shrunk divider view (colour, orientation). No job reaches it: plain body.
package le

class c0_2 {
    @JvmField var dividerColor = 0

    @JvmField var horizontal = false

    fun setDividerColor(color: Int) {
        dividerColor = color
    }

    fun setHorizontal(value: Boolean) {
        horizontal = value
    }
}
