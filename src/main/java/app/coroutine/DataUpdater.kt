package app.coroutine

class DataUpdater(
    val dataStore: um.a_2, val initState: kotlin.jvm.internal.x_2,
    val valueHolder: kotlin.jvm.internal.b0_2, val updateLock: CoroutineOwner
) {

    suspend fun updateData(function: DataTransform): Any? {
        // The whole update runs while holding the lock.
        dataStore.a()
        try {
            // Ensure that we are not calling `updateData` in post-initialization
            check(!initState.b) { "InitializerApi.updateData should not be called after initialization is complete." }

            // Applies the transform to the current value.
            val newData = function.invoke(valueHolder.b)

            // Only a changed value is written and kept.
            if (newData != valueHolder.b) {
                // The write happens before the held value is updated, so if writeData throws,
                // valueHolder keeps the old value.
                this.updateLock.writeData(newData, false)
                this.valueHolder.b = newData
            }

            return this.valueHolder.b
        } finally {
            // The lock is released in finally, so it is freed even when the check or the transform
            // throws.
            dataStore.d(null)
        }
    }
}
