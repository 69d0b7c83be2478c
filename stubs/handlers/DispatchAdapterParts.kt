// Stand-in for an Rx-style SDK's shrunk error handlers. No job reaches them.
package handlers

object Handlers {
    @JvmField val DEFAULT: Any = Any()
    @JvmField val FALLBACK: Any = Any()
}
