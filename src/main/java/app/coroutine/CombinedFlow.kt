/*
 * Collects from `source` in a way chosen by the integer `kind`, so one Flow type can stand for
 * several shapes of upstream. Kinds 0 and 1 collect a SwitchingFlow through WrappingCollector in
 * mode 0 or 1. Kind 2 emits an iterable item by item, and kind 3 forwards a SharedFlow. Kind 4
 * runs a suspending block, and any other kind combines an array of flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.room.SwitchingFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(
    val source: Any,
    val kind: Int,
) : Flow<Any?> {
    /**
     * Fixes kind to KIND_SCOPE, so the block always runs against a SafeCollector.
     */
    constructor(source: suspend FlowCollector<Any?>.() -> Unit) : this(source, KIND_SCOPE)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // `source` is cast unchecked for each kind, so a kind that does not match its source fails
        // with ClassCastException only when collected.
        when (kind) {
            KIND_SWITCHING_MAP -> (source as SwitchingFlow).collect(WrappingCollector(collector, mode = 0))
            KIND_SWITCHING_EVENT -> (source as SwitchingFlow).collect(WrappingCollector(collector, mode = 1))
            KIND_LIST -> {
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            KIND_FLOW -> collectWithJvmBody(collector)
            KIND_SCOPE -> {
                // SafeCollector checks that emissions come from the collecting coroutine's
                // context; the finally block releases it even if the block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                // Every kind outside 0 to 4 lands here, so `source` must then be an Array of
                // flows.
                val flows = source as Array<Flow<Any?>>
                // The factory sizes the buffer to the number of flows, and each combined step
                // emits that array of latest values downstream.
                collector.combineInternal(flows, { arrayOfNulls(flows.size) }) { emit(it) }
            }
        }
    }

    private companion object {
        @JvmField
        val KIND_SWITCHING_MAP = 0

        @JvmField
        val KIND_SWITCHING_EVENT = 1

        @JvmField
        val KIND_LIST = 2

        @JvmField
        val KIND_FLOW = 3

        @JvmField
        val KIND_SCOPE = 4

        suspend inline fun CombinedFlow.collectWithJvmBody(collector: FlowCollector<Any?>) {
            // A fresh token on each call means only an abort owned by this exact collection is
            // swallowed.
            val UNIQUE_TOKEN = Any()
            try {
                (source as SharedFlow<Any?>).collect { collector.emit(it) }
            } catch (e: AbortFlowException) {
                // An abort owned by another collector is passed on
                if (e.owner !== UNIQUE_TOKEN) throw e
            }
        }
    }
}
