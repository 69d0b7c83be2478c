// Stand-in for a shrunk string helper: appends a number and a suffix and returns the text.
package v3

object a_2 {
    @JvmStatic fun e(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
