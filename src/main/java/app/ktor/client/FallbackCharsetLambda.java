/*
 * Request-pipeline step that makes sure the request carries a charset attribute, using a fixed
 * fallback number when none is set.
 */
package app.ktor.client;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

// Stores the fallback value under ClientHelpers.charsetKey unless the request already has one.
public final class FallbackCharsetLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public HttpRequestBuilder context;
    public final int fallback;

    public FallbackCharsetLambda(int fallback, Continuation completion) {
        super(4, completion);
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each invoke builds a fresh lambda bound to the continuation in the fourth argument and
        // the request builder in the second; the first and third arguments are ignored.
        FallbackCharsetLambda lambda = new FallbackCharsetLambda(this.fallback, ((Continuation)p4));
        lambda.context = (HttpRequestBuilder)p2;
        Unit unit = Unit.INSTANCE;
        // The step runs at once, and invoke always returns Unit, never a suspension marker.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        HttpRequestBuilder context = this.context;
        ResultKt.throwOnFailure(p1);
        Attributes attributes = context.getAttributes();
        AttributeKey key = ClientHelpers.charsetKey;
        Integer existing = (Integer)attributes.getOrNull(key);
        // An existing value wins: with fallback 3, a missing key stores 3, while an existing 7 is
        // written back unchanged.
        Integer cs = (existing != null) ? existing : (Integer)this.fallback;
        context.getAttributes().put(key, cs);
        return Unit.INSTANCE;
    }
}
