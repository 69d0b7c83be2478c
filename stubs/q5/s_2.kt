// Stand-in for DivKit's colour parser under its shrunk name, handing on to android.graphics.Color.
package q5

object s_2 {
    @JvmStatic fun C(value: String): Int = android.graphics.Color.parseColor(value)
}
