package app.media3;

import app.coroutine.CombinedFlow;

import kotlin.Unit;

import conversion.FormatConverter;

import java.nio.charset.Charset;

import om.Collector;

import typing.TargetType;

/**
 * Collecting wraps the downstream collector in a ContentFlow built from the converter, charset,
 * target type and payload, then collects upstream into it.
 */
public final class ChannelCollector implements om.Flow {
    public final CombinedFlow upstream;
    public final FormatConverter converter;
    public final Charset charset;
    public final TargetType typeInfo;
    public final Object payload;

    public ChannelCollector(CombinedFlow combinedFlow, FormatConverter formatConverter, Charset charset, TargetType targetType, Object obj) {
        this.upstream = combinedFlow;
        this.converter = formatConverter;
        this.charset = charset;
        this.typeInfo = targetType;
        this.payload = obj;
    }

    @Override // om.Flow
    public final Object collect(Collector collector, kotlin.coroutines.Continuation<Object> continuation) {
        TargetType targetType = this.typeInfo;
        Object obj = this.payload;
        ContentFlow contentFlow = new ContentFlow(collector, this.converter, this.charset, targetType, obj);
        Object collect = this.upstream.collect(contentFlow, continuation);
        // COROUTINE_SUSPENDED must be returned as it is so the caller suspends. Any other result
        // means collection finished and is reported as Unit.
        return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
