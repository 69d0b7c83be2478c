// Stand-in for a shrunk JSON text writer (library internals): the writer's calls, and which chars
// a quoted string escapes (0 none, 1 a whole escape string, else the char after the backslash).
package json

interface JsonWriter {
    fun writeChar(c: Char)
    fun writeQuoted(value: String)
    fun write(value: String)
    fun writeLong(value: Long)
}

object JsonEscapes {
    @JvmField val escapeStrings = arrayOfNulls<String>(93)
    @JvmField val escapeMarkers = ByteArray(93)

    init {
        for (c in 0 until 32) {
            escapeStrings[c] = "\\u%04x".format(c)
            escapeMarkers[c] = 1
        }
        for ((c, e) in listOf('"' to '"', '\\' to '\\', '\t' to 't', '\b' to 'b', '\n' to 'n', '\r' to 'r', '\u000c' to 'f')) {
            escapeStrings[c.code] = "\\$e"
            escapeMarkers[c.code] = e.code.toByte()
        }
    }
}
