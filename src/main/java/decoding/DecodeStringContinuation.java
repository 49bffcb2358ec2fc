/*
 * Suspension state for Converter.serialize. invokeSuspend records the resumed result, sets the top
 * bit of state and calls serialize again with four null arguments and this object, so on resume
 * its inputs must come from these fields.
 */
package decoding;

import java.nio.charset.Charset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.types.TypeInfo;

import io.ktor.http.ContentType;

public final class DecodeStringContinuation extends ContinuationImpl {
    public Charset charset;
    public TypeInfo decoder;
    public final Converter owner;
    public ContentType parser;
    public Object input;
    public Object result;
    public int state;

    public DecodeStringContinuation(Converter converter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.serialize(null, null, null, null, this);
    }
}
