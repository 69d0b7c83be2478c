/*
 * Adapts an upstream CombinedFlow into a flow whose collection wraps each downstream collector in
 * a ContentFlow. That ContentFlow carries the stored converter, charset, type info and payload,
 * and it is what the upstream emits into.
 */
package app.media3;

import app.coroutine.CombinedFlow;

import kotlin.Unit;

import conversion.FormatConverter;

import java.nio.charset.Charset;

import kotlinx.coroutines.flow.FlowCollector;

import typing.TargetType;

public final class ChannelCollector implements om.Flow {
    public final CombinedFlow upstream;
    public final FormatConverter converter;
    public final Charset charset;
    public final TargetType typeInfo;
    public final Object payload;

    public ChannelCollector(CombinedFlow upstream, FormatConverter converter, Charset charset, TargetType typeInfo, Object payload) {
        this.upstream = upstream;
        this.converter = converter;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.payload = payload;
    }

    @Override // om.Flow
    public final Object collect(FlowCollector<Object> collector, kotlin.coroutines.Continuation<Object> continuation) {
        ContentFlow contentFlow = new ContentFlow(collector, this.converter, this.charset, this.typeInfo, this.payload);
        Object collect = this.upstream.collect(contentFlow, continuation);
        // If the upstream collect suspends, its COROUTINE_SUSPENDED marker is passed back so the
        // caller suspends too; any other return is replaced by Unit.
        return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
