// Stand-in for the shrunk kotlin.text helper isNullOrBlank() in package hm.
package hm

object j {
    @JvmStatic fun v0(value: CharSequence?): Boolean = value.isNullOrBlank()
}
