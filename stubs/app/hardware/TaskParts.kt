// Stand-in for Glide's hardware-bitmap state. No job reaches it.
package app.hardware

class HardwareConfigState {
    @JvmField val enabled = java.util.concurrent.atomic.AtomicBoolean()

    companion object {
        private val instance = HardwareConfigState()
        @JvmStatic fun getInstance() = instance
    }
}
