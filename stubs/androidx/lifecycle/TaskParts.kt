// Stand-ins for the lifecycle library's process owner, registry and events under shrunk names, on the served LifecycleRegistry.
package androidx.lifecycle

enum class o_2 { ON_PAUSE, ON_STOP }

class y_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun c(event: o_2) = handleLifecycleEvent(Lifecycle.Event.valueOf(event.name))
}

class l0_2 : LifecycleOwner {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = false
    @JvmField var e = false
    @JvmField val g = y_2(this)

    override val lifecycle: Lifecycle get() = g
}
