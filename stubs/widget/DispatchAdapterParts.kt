// Stand-ins for a shrunk seven-value tuple and the component builder contract that DispatchAdapter implements.
package widget

class Tuple7(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?
)

interface Binder {
    fun buildConfig(): Any
}
