// Stand-ins for DivKit's raw-JSON storage that CommonUtils.storeValue writes stored values to: the
// repository with its cache, its table and the table's statement executor. No job reaches them: plain bodies.
package values

import rawjson.RawJsonData
import statements.Statement

class StorageException(message: String?) : Exception(message)

class ExecutionResult(@JvmField val errors: List<Exception>)

class StatementExecutor {
    fun execute(kind: Int, vararg statements: Statement) = ExecutionResult(emptyList())
}

class RawJsonTable {
    @JvmField val executor = StatementExecutor()
}

class RawJsonStorage {
    @JvmField val rawJsonTable = RawJsonTable()
}

class RawJsonRepository {
    @JvmField val cache = mutableMapOf<String, RawJsonData>()
    @JvmField val storage = RawJsonStorage()

    companion object {
        fun collectErrors(errors: List<Exception>) = errors.map { it as? StorageException ?: StorageException(it.message) }
    }
}
