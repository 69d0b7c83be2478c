package app.coroutine

class DataUpdater(
    val lock: um.UpdateLock, val initialized: kotlin.jvm.internal.x_2,
    val valueHolder: kotlin.jvm.internal.b0_2, val store: DataStoreImpl
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        // The whole update runs while holding the lock.
        lock.lock()
        try {
            // Ensure that we are not calling `updateData` in post-initialization
            check(!initialized.b) { "InitializerApi.updateData should not be called after initialization is complete." }

            // Applies the transform to the current value.
            val newData = transform.invoke(valueHolder.b)

            // Only a changed value is written and kept.
            if (newData != valueHolder.b) {
                // The write happens before the held value is updated, so if writeData throws,
                // valueHolder keeps the old value.
                this.store.writeData(newData, false)
                this.valueHolder.b = newData
            }

            return this.valueHolder.b
        } finally {
            // The lock is released in finally, so it is freed even when the check or the transform
            // throws.
            lock.unlock(null)
        }
    }
}
