// Stand-in for a shrunk media3 player type (play, pause); see playback/PlayerEngine.kt.
package controls

interface PlaybackControls {
    fun play()
    fun pause()
}
