// Stand-in for Ktor's name of a charset.
package textio

fun java.nio.charset.Charset.encodingName(): String = name()
