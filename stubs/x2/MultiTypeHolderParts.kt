// The shrunk names of media3-extractor's public input and crypto-data types, joined to the served classes.
package x2

typealias n_2 = androidx.media3.extractor.ExtractorInput
typealias e0_2 = androidx.media3.extractor.TrackOutput.CryptoData
