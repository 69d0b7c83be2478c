/*
 * Keeps ContentCodec.decode's codec, value, charset, type info and converter across a suspension,
 * along with the resume result and label. Resuming stores the result, sets label's sign bit and
 * calls decode again with null arguments and this object.
 */
package app.media3;

import conversion.FormatConverter;

import java.nio.charset.Charset;

import typing.TargetType;

public final class DecodeContinuation extends hj.ContinuationImpl {
    public ContentCodec codec;
    public Object value;
    public Charset charset;
    public TargetType typeInfo;
    public FormatConverter converter;
    public Object result;
    public final ContentCodec outer;
    public int label;

    public DecodeContinuation(ContentCodec contentCodec, hj.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = contentCodec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.decode(null, null, null, null, this);
    }
}
