// Stand-in for Ktor's charset constants: the default charset.
package text

object CharsetConstants {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
