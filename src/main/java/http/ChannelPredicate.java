/*
 * Coroutine lambda object for a suspend test on a Ktor read channel. create makes a fresh instance
 * that shares the channel and holds the first argument. invoke builds that copy and runs it
 * straight away, and invokeSuspend gives the answer without suspending.
 */
package http;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend predicate: true when the value is non-null or the channel is closed for
 * reading, false only when both fail. Both modes behave the same.
 */
public final class ChannelPredicate extends SuspendLambda implements Function2 {
    /**
     * First argument of the call, set by create on the new copy; only whether it is null matters.
     */
    public Object value;
    /**
     * Picks the create/invoke branch. Both branches behave alike, and the copy keeps mode 0 or
     * becomes mode 1.
     */
    public final int mode;
    public final ByteReadChannel channel;

    public ChannelPredicate(ByteReadChannel channel, Continuation<Object> continuation, int mode) {
        // The 2 passed up is the lambda's arity, matching the two-argument Function2 call.
        super(2, continuation);
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> continuation) {
        switch (this.mode) {
            case 0:
                ChannelPredicate channelPredicate = new ChannelPredicate(this.channel, continuation, 0);
                channelPredicate.value = value;
                return channelPredicate;
            default:
                // Any mode other than 0 becomes 1 on the copy.
                ChannelPredicate channelPredicate2 = new ChannelPredicate(this.channel, continuation, 1);
                channelPredicate2.value = value;
                return channelPredicate2;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                // Runs a fresh copy bound to the given continuation with Unit, so this instance's
                // own value is never read here.
                return ((ChannelPredicate) create(value, (Continuation<Object>) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChannelPredicate) create(value, (Continuation<Object>) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Starts true; only a null value on a channel still open for reading turns it false.
        boolean matches = true;
        switch (this.mode) {
            case 0:
                // Rethrows first if the resumed result carries a failure; the channel is checked
                // only after that.
                com.bumptech.glide.ResultKt.throwOnFailure(result);
                if (this.value == null && !this.channel.isClosedForRead()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                com.bumptech.glide.ResultKt.throwOnFailure(result);
                if (this.value == null && !this.channel.isClosedForRead()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }
}
