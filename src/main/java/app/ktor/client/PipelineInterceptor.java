package app.ktor.client;

import app.ktor.request.RequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PipelineInterceptor {
    /**
     * Takes the request being built and the caller's continuation.
     */
    public abstract Object intercept(RequestBuilder request, ContinuationImpl continuation);
}
