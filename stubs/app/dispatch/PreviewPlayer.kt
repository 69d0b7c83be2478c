// Stand-in for media3's shrunk player class (ExoPlayerImpl) that the search results list would
// preview a station with: joined to ExoPlayer, e2() is its release. Nothing assigns one yet.
package app.dispatch

interface p0_2 : androidx.media3.exoplayer.ExoPlayer {
    fun e2() = release()
}
