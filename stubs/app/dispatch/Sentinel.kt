// Stand-in for a shrunk marker object (library internals): a supplier that only marks a state.
package app.dispatch

class Sentinel(@JvmField val kind: Int) : com.google.common.base.Supplier<Any?> {
    override fun get(): Any? = null
}
