// media3 extractor types under another package name: the track output and caption SEI reader (extractor's), and the extractor output.
package extractors

typealias TrackOutput = extractor.TrackOutput
typealias CaptionReader = extractor.CeaUtil

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
}
