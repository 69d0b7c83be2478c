// Stand-in for the shrunk charset constants (Kotlin's, Ktor's): UTF-8.
package text

object CharsetConstants {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
