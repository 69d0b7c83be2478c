// Stand-in for Ktor's serialization content converter under its shrunk name: the suspend parse
// and decode that the generated continuations re-enter. No job reaches it: a plain body.
package app.media3

class ContentCodec {
    suspend fun parse(channel: Any?, charset: Any?, typeInfo: Any?): Any? = null

    suspend fun decode(value: Any?, charset: Any?, typeInfo: Any?, converter: Any?): Any? = null
}
