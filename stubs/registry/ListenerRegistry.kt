// Stand-in for a shrunk listener registry (library internals): listeners kept under one lock.
package registry

class ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableCollection<Any> = ArrayList()
}
