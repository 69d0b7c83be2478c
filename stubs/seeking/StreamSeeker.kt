// Stand-in for media3's Ogg seeker interface (internal to media3) under a shrunk name.
package seeking

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

interface StreamSeeker {
    fun read(input: ExtractorInput?): Long
    fun createSeekMap(): SeekMap
    fun startSeek(timeUs: Long)
}
