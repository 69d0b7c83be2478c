// Stand-ins for media3's subtitle parser, its legacy subtitle and timed cues.
package text

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.SubtitleParser.OutputOptions

interface Subtitle

class CuesWithTiming(cues: List<*>, startTimeUs: Long, durationUs: Long)

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>)
    fun parseToLegacySubtitle(offset: Int, length: Int, data: ByteArray): Subtitle
    fun getCueReplacementBehavior(): Int
    fun reset()
}
