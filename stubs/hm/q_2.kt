// Stand-in for the shrunk kotlin.text replace(oldChar, newChar) in package hm.
package hm

object q_2 {
    @JvmStatic fun g0(oldChar: Char, newChar: Char, text: String): String = text.replace(oldChar, newChar)
}
