package app.coroutine

import constraints.ConstraintEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 casts every value to ReadState, so anything else fails with ClassCastException; other
 * modes silently drop values that are not ConstraintEvent.
 */
class WrappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Unwraps read states: failures are rethrown, step values are passed on
            0 -> when (val it = value as ReadState) {
                is ReadFailureState -> throw it.readException
                is DataState -> downstream.emit(it.value)
                is FinalFailureState, is InitialState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // Only constraint events are passed on
            else -> if (value is ConstraintEvent) {
                downstream.emit(value)
            }
        }
    }
}
