// Stand-in for a shrunk media extractor input (library internals): bytes can be peeked ahead.
package extractor

interface PeekableInput {
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}

interface TrackOutput

object CeaUtil {
    @JvmStatic fun consume(presentationTimeUs: Long, seiBuffer: util.ParsableByteArray, outputs: Array<out TrackOutput?>) {}
}
