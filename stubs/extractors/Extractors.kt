// Stand-in for media3's extractor output under another package name.
package extractors

import extractor.TrackOutput

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
}
