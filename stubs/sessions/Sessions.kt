// Stand-in for shrunk install-session bookkeeping (library internals, no job reaches it): sessions by
// id with their state, and the folders that hold their files.
package sessions

import java.io.File

fun interface SessionTask {
    fun execute(): Any?
}

class SessionException(message: String, val sessionId: Int) : RuntimeException(message)

class SessionState(@JvmField val name: String, @JvmField val version: Long, @JvmField val status: Int)

class SessionIndex(@JvmField val state: SessionState, @JvmField val index: Int)

class SessionStorage(private val base: File) {
    fun getBaseDirectory() = base

    fun getSessionDirectory(name: String, index: Int, version: Long) = File(File(File(base, name), index.toString()), version.toString())

    companion object {
        @JvmStatic fun deleteDirectory(dir: File) = dir.deleteRecursively()
    }
}

class SessionManager(@JvmField val storage: SessionStorage) {
    private val sessions = HashMap<Int, SessionIndex>()

    fun getSession(id: Int) = sessions[id] ?: throw SessionException("Unknown session $id", id)
}
