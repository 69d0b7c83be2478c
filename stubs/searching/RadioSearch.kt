// Stand-in for the station search object as SupabaseContinuation cases 16-17 name it; the search
// job should join it to radio.search.StationSearcher once that compiles.
package searching

class RadioSearch {
    @JvmField var responseText: String = ""
}
