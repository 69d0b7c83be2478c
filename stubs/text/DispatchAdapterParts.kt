// Stand-in for Kotlin's shrunk charset constants: the first is UTF-8.
package text

object CharsetConstants {
    @JvmField val PRIMARY: java.nio.charset.Charset = Charsets.UTF_8
}
