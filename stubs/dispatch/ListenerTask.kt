// Stand-in for a shrunk media3 listener runnable (the audio sink's release notice). No job reaches it: a plain body.
package dispatch

class ListenerTask(kind: Int, target: Any?, value: Any?) : Runnable {
    override fun run() {}
}
