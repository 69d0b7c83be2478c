/*
 * Flow that wraps each downstream collector in a ConvertingCollector and then collects the
 * combined source flow into it. The converter carries this flow's charset, body decoder and read
 * channel. Mode 0 gives the converter mode 0, and any other mode gives it mode 1. Collection ends
 * with Unit, or passes back the suspension marker when the source suspends.
 */
package http;

import conversion.BodyType;

import kotlin.coroutines.Continuation;

import flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutine.CombinedFlow;

public final class TextCollector implements Flow {
    public final int mode;
    public final CombinedFlow source;
    public final Charset charset;
    public final BodyType decoder;
    public final ByteReadChannel channel;

    public TextCollector(CombinedFlow combinedFlow, Charset charset, BodyType bodyType, ByteReadChannel channel, int mode) {
        this.mode = mode;
        this.source = combinedFlow;
        this.charset = charset;
        this.decoder = bodyType;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector<Object> collector, Continuation<Object> continuation) {
        switch (this.mode) {
            case 0:
                ConvertingCollector converting = new ConvertingCollector(collector, this.charset, this.decoder, this.channel, 0);
                Object collect = this.source.collect(converting, continuation);
                // The marker is returned unchanged so the caller can resume later. Any other
                // result means collection has finished, so Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                ConvertingCollector converting2 = new ConvertingCollector(collector, this.charset, this.decoder, this.channel, 1);
                Object collect2 = this.source.collect(converting2, continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
