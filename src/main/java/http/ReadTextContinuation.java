/*
 * Suspended state for SignalsCollectorBase.readBody, keeping the channel, body decoder, resumed
 * result and state label between suspensions.
 */
package http;

import continuations.ContinuationImpl;

import conversion.BodyType;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import signals.SignalsCollectorBase;

public final class ReadTextContinuation extends ContinuationImpl {
    public ByteReadChannel channel;
    public BodyType decoder;
    public Object result;
    public int label;

    public ReadTextContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in label to mark a resumption, then re-enters readBody with this
        // object; every other argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return SignalsCollectorBase.readBody(null, null, null, null, this);
    }
}
