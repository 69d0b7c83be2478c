// Stand-in for media3's media-chunk iterator under a shrunk name. No job reaches it.
package chunks

interface TimedIterator {
    fun next(): Boolean
    fun startTimeUs(): Long
    fun endTimeUs(): Long
}
