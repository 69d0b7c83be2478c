// Stand-in for media3's TS track-id generator. No job reaches it.
package ts

class TrackIdGenerator {
    @JvmField var trackId = 0
    @JvmField var formatId = ""

    fun generateNewId() { formatId = (++trackId).toString() }

    fun checkInitialized() {}
}
