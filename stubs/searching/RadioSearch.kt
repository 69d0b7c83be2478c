// The station search object under the shrunk name SupabaseContinuation cases 16-17 give it.
package searching

typealias RadioSearch = radio.search.StationSearcher
