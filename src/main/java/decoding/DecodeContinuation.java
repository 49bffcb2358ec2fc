/*
 * Suspension state for Converter.deserialize. On resume, invokeSuspend saves the result, sets the
 * top bit of state and re-enters deserialize with three null arguments and this object. Any inputs
 * it needs after resuming must therefore come from these fields.
 */
package decoding;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.types.TypeInfo;

public final class DecodeContinuation extends ContinuationImpl {
    public Charset charset;
    public TypeInfo decoder;
    public final Converter owner;
    public Object result;
    public int state;
    public ByteReadChannel input;
    public KSerializer builder;

    public DecodeContinuation(Converter converter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.deserialize(null, null, null, this);
    }
}
