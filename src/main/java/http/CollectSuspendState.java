/*
 * Holds the suspended state of ConvertingCollector.emit: the resumed result, a state label and the
 * downstream collector.
 */
package http;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector<Object> collector;
    public final ConvertingCollector owner;

    public CollectSuspendState(ConvertingCollector owner, Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label flags a resumption of this state object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
