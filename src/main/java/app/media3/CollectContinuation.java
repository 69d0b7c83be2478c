/*
 * Holds the suspended state of http.BodyCollector.emit: the downstream collector, the resume
 * result and the state label.
 */
package app.media3;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends hj.ContinuationImpl {
    public FlowCollector<Object> downstream;
    public final http.BodyCollector outer;
    public Object result;
    public int label;

    public CollectContinuation(http.BodyCollector bodyCollector, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.outer = bodyCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit with a null value and this object
        // as the continuation, so the saved fields carry the state back.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
