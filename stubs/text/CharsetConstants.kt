// Stand-in for the shrunk charset constants (Kotlin's, Ktor's): UTF-8 under both names.
package text

object CharsetConstants {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
    @JvmField val PRIMARY: java.nio.charset.Charset = Charsets.UTF_8
}
