/*
 * Read state holding a terminal exception, its id pinned to Int.MAX_VALUE.
 */
package app.coroutine

class FinalFailureState(
    @JvmField
    val finalException: Throwable,
) : ReadState(id = Int.MAX_VALUE)
