/*
 * Carries ContentCodec.parse's codec, ByteReadChannel, charset and value across a suspension. On
 * resume it saves the result, sets label's sign bit and re-enters parse with null arguments and
 * itself as the continuation.
 */
package app.media3;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class ParseContinuation extends hj.ContinuationImpl {
    public ContentCodec codec;
    public ByteReadChannel channel;
    public Charset charset;
    public Object value;
    public Object result;
    public final ContentCodec outer;
    public int label;

    public ParseContinuation(ContentCodec contentCodec, hj.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = contentCodec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.parse(null, null, null, this);
    }
}
