// Stand-in for Kotlin reflect's storage-manager lock contract.
package locking

interface LockAccess {
    fun lock()
    fun unlock()
}
