// Stand-in for media3's Ogg seeker interface (internal to media3) under a shrunk name.
package seeking

import extractor.ExtractorSource
import extractor.SeekMap

interface StreamSeeker {
    fun read(input: ExtractorSource?): Long
    fun createSeekMap(): SeekMap
    fun startSeek(timeUs: Long)
}
