// Stand-in for Room's shrunk process lock: a thread lock and, where used, a file lock. No job reaches it.
package v4

import java.util.concurrent.locks.ReentrantLock

class FileLock {
    @JvmField var d: java.nio.channels.FileChannel? = null

    fun t() {}
}

class b_2(@JvmField val path: String, useFileLock: Boolean) {
    @JvmField val a = ReentrantLock()
    @JvmField val b: FileLock? = if (useFileLock) FileLock() else null
}
