// Stand-ins for the shrunk names of media3's subtitle parser (decode hands on to parse), its
// all-cues output option, joined to the served types.
package parsing

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser

object DecodeMode {
    @JvmField val DEFAULT: SubtitleParser.OutputOptions = SubtitleParser.OutputOptions.allCues()
}

interface Decoder : SubtitleParser {
    fun decode(data: ByteArray, offset: Int, length: Int, options: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) =
        parse(data, offset, length, options, output)
}
