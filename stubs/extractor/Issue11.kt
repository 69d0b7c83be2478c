// Stand-in for a shrunk media extractor input (library internals): bytes can be peeked ahead.
package extractor

interface PeekableInput {
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}

/** A track's sample output (library internals): only its type is used. */
interface TrackOutput

/** Caption SEI handling (library internals, no job reaches it): a plain body. */
object CeaUtil {
    @JvmStatic fun consume(presentationTimeUs: Long, seiBuffer: util.ParsableByteArray, outputs: Array<out TrackOutput?>) {}
}
