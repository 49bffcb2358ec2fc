/*
 * Single-method hook that receives a request builder and a continuation and returns an untyped
 * result.
 */
package app.ktor.client;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PipelineInterceptor {
    public abstract Object intercept(HttpRequestBuilder request, ContinuationImpl continuation);
}
