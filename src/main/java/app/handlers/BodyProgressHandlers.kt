package app.handlers

import app.ktor.client.ktorLambda
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.Continuation

/**
 * The upload handler of ktor's BodyProgress plugin (on its after-render hook): wraps a request body
 * so that the request's upload progress listener sees the bytes sent.
 */
@Suppress("UNCHECKED_CAST")
fun RequestHandler(
    arity: Int,
    completion: Continuation<*>?,
): suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? {
    require(arity == 3) { "An after-render handler takes 3 arguments, not $arity" }
    return ktorLambda("BodyProgressKt\$BodyProgress\$1\$1", arrayOf(Continuation::class.java), completion)
        as suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?
}
