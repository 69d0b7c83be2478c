package http;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.n_2;

/**
 * Two-argument suspend predicate: true when the value is non-null or the channel check passes,
 * false only when both fail. Both modes behave the same.
 */
public final class ChannelPredicate extends SuspendLambda implements Function2 {
    public Object value;
    public final int mode;
    public final n_2 channel;

    public ChannelPredicate(n_2 channel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                n_2 channel = this.channel;
                ChannelPredicate channelPredicate = new ChannelPredicate(channel, continuation, 0);
                channelPredicate.value = obj;
                return channelPredicate;
            default:
                n_2 channel2 = this.channel;
                ChannelPredicate channelPredicate2 = new ChannelPredicate(channel2, continuation, 1);
                channelPredicate2.value = obj;
                return channelPredicate2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ChannelPredicate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChannelPredicate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts true; only a null value combined with a failing channel check turns it false.
        boolean matches = true;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.ResultKt.throwOnFailure(obj);
                // A non-null value short-circuits, so the channel is not queried at all.
                if (this.value == null && !this.channel.e()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.ResultKt.throwOnFailure(obj);
                if (this.value == null && !this.channel.e()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }
}
