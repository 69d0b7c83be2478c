// Stand-ins for media3's wake/wifi-lock update tasks that ConnectionSpecBuilder kinds 0 and 1
// post. No job creates such a builder: plain bodies.
package app.dispatch

class EnabledChangeTask(
    @JvmField val builder: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val extended: Boolean,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}

class ExtendedChangeTask(@JvmField val builder: Any?, @JvmField val extended: Boolean, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
