// Stand-in names for media3's public extractor types: joined to the served classes.
package extractor

typealias SeekMap = androidx.media3.extractor.SeekMap
typealias UnseekableSeekMap = androidx.media3.extractor.SeekMap.Unseekable
typealias ExtractorSource = androidx.media3.extractor.ExtractorInput
