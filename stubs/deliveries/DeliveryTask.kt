// Stand-in for a shrunk task that delivers a loaded typeface (kind, callback, typeface). No job
// reaches it: plain body.
package deliveries

class DeliveryTask(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {}
}
