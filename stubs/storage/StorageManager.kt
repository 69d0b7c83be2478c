// Stand-ins for Kotlin reflect's storage manager and memoized function; the function caches each
// key's result.
package storage

class MemoizedFunction(private val compute: (Any?) -> Any?) {
    private val cache = HashMap<Any?, Any?>()

    fun invoke(key: Any?): Any? = cache.getOrPut(key) { compute(key) }
}

class StorageManager(debugName: String) {
    fun createMemoizedFunction(compute: (Any?) -> Any?): MemoizedFunction = MemoizedFunction(compute)
    fun createMemoizedFunctionWithNullableValues(compute: (Any?) -> Any?): MemoizedFunction = MemoizedFunction(compute)
}
