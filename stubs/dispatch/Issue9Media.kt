// Stand-in for a shrunk media3 listener runnable (the audio sink's release notice). No job reaches it: a plain body.
package dispatch

class ListenerTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {}
}
