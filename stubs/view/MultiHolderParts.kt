// Stand-in for the
// legacy-subtitle conversion. No job reaches them.
package view

import text.Subtitle
import text.SubtitleParser

object SubtitleConversions {
    @JvmStatic fun toLegacySubtitle(parser: SubtitleParser, data: ByteArray, offset: Int, length: Int): Subtitle = object : Subtitle {}
}
