// Stand-in for a shrunk lock (lock takes it, unlock releases it). No job reaches it: plain body.
package um

class UpdateLock {
    fun lock() {}

    fun unlock(owner: Any?) {}
}
