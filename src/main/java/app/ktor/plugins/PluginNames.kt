/*
 * Names ktor's internal BodyProgress hooks and builds two of ktor's own response-side lambdas, so
 * plugin code in the app can install the same hooks, interceptor and validator that ktor does. The
 * hooks are getters that read ktor's internal objects on each access. ResponseInterceptor and
 * ResponseCheck both go through ktorLambda, which constructs the named lambda class reflectively
 * with the given captures; the instance is then cast to the needed function type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ktor.plugins

import app.ktor.client.ktorLambda
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineInterceptor
import kotlin.coroutines.Continuation

/**
 * The hooks ktor's BodyProgress plugin registers on: after a request body is rendered, and after
 * a response is received. Both are ktor-internal objects, named here through the suppression above.
 */
object PluginHooks {
    /** AfterRenderHook: sees each rendered request body and may wrap it. */
    @JvmStatic
    val requestHook: ClientHook<suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?>
        get() = io.ktor.client.plugins.AfterRenderHook

    /** AfterReceiveHook: sees each received response and may replace it. */
    @JvmStatic
    val responseHook: ClientHook<suspend (HttpResponse) -> HttpResponse?>
        get() = io.ktor.client.plugins.AfterReceiveHook
}

/** The response Parse interceptor of ktor's defaultTransformers (bodies as bytes, text, channels). */
@Suppress("UNCHECKED_CAST")
fun ResponseInterceptor(
    client: HttpClient,
    completion: Continuation<*>?,
): PipelineInterceptor<HttpResponseContainer, HttpClientCall> =
    ktorLambda(
        "DefaultTransformKt\$defaultTransformers\$2",
        arrayOf(HttpClient::class.java, Continuation::class.java),
        client,
        completion,
    ) as PipelineInterceptor<HttpResponseContainer, HttpClientCall>

/**
 * The response validator of ktor's addDefaultResponseValidation: 3xx, 4xx and 5xx responses of calls
 * that expect success fail with ktor's Redirect/Client/ServerResponseException.
 */
@Suppress("UNCHECKED_CAST")
fun ResponseCheck(arity: Int, completion: Continuation<*>?): suspend (HttpResponse) -> Unit {
    // Only 2 passes: the single response parameter plus the continuation. Any other arity throws
    // before any reflection happens.
    require(arity == 2) { "A response validator takes 2 arguments, not $arity" }
    // This lambda's constructor takes only the continuation, unlike the Parse interceptor, which
    // also captures the client. The cast is unchecked, so a mismatch would show only when the
    // validator runs.
    return ktorLambda(
        "DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1",
        arrayOf(Continuation::class.java),
        completion,
    ) as suspend (HttpResponse) -> Unit
}
