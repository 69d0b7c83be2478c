/*
 * Read state carrying the exception of a failed read, under the given id.
 */
package app.coroutine

class ReadFailureState(
    @JvmField
    val readException: Throwable,
    id: Int,
) : ReadState(id)
