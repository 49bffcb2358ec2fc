/*
 * Builds ktor's body-progress handler through ktorLambda, after checking that the caller asks for
 * the only supported shape.
 */
package app.runtime

import app.ktor.client.ktorLambda
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * Kind 2: the download handler of ktor's BodyProgress plugin (on its after-receive hook), which
 * reports a response body's download progress to the request's listener.
 */
@Suppress("UNCHECKED_CAST")
fun RuntimeTask(arity: Int, completion: Continuation<*>?, kind: Int): suspend (HttpResponse) -> HttpResponse? {
    // Any other arity throws IllegalArgumentException before a lambda is built.
    require(arity == 2) { "An after-receive handler takes 2 arguments, not $arity" }
    require(kind == 2) { "No runtime task of kind $kind" }
    // Passes the class name, a single Continuation parameter type and completion as its argument.
    // The result is cast unchecked.
    return ktorLambda("BodyProgressKt\$BodyProgress\$1\$2", arrayOf(Continuation::class.java), completion)
        as suspend (HttpResponse) -> HttpResponse?
}
