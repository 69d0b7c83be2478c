/*
 * Suspension state for ContentFlow.emit: the downstream collector, resume result and label.
 * Resuming records the result, sets label's sign bit and calls emit again with a null value and
 * itself.
 */
package app.media3;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends hj.ContinuationImpl {
    public FlowCollector<Object> downstream;
    public final ContentFlow outer;
    public Object result;
    public int label;

    public EmitContinuation(ContentFlow contentFlow, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.outer = contentFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
