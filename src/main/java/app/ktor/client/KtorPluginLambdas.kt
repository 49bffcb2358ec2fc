/*
 * Creates instances of ktor's unnamed lambda classes by reflection, so plugins assembled in the
 * app can install the same interceptors ktor registers itself. ktorLambda resolves a class under
 * io.ktor.client.plugins, finds its constructor by parameter types and passes the captures in
 * order. The typed factories check the arity, pick the class and cast the instance to the pipeline
 * interceptor type.
 */
package app.ktor.client

import app.lambda.hiddenConstructor
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/*
 * ktor's own lambda classes, which copies of ktor plugin code construct by their merged-class
 * names. The lambdas have no public name, so each is built through its real class (nothing of its
 * body is written here).
 */

/** Builds ktor's lambda class [className] (package io.ktor.client.plugins) with its captures. */
internal fun ktorLambda(className: String, parameterTypes: Array<Class<*>>, vararg captures: Any?): Any =
    hiddenConstructor("io.ktor.client.plugins.$className", *parameterTypes).newInstance(*captures)

/**
 * The interceptors of ktor's defaultTransformers: kind 1 turns a request body into OutgoingContent,
 * kind 2 is the JVM response transform (InputStream bodies). [arity] and [completion] are the
 * suspend lambda's own arguments (3 and null).
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any, C : Any> PipelineInterceptor(
    arity: Int,
    completion: Continuation<*>?,
    kind: Int,
): io.ktor.util.pipeline.PipelineInterceptor<S, C> {
    // A pipeline interceptor is a suspend function of its context and subject, so with its
    // continuation it takes 3 arguments; any other arity fails here, before the class is looked
    // up.
    require(arity == 3) { "A pipeline interceptor takes 3 arguments, not $arity" }
    val className = when (kind) {
        1 -> "DefaultTransformKt\$defaultTransformers\$1"
        2 -> "DefaultTransformersJvmKt\$platformResponseDefaultTransformers\$1"
        else -> throw IllegalArgumentException("No pipeline interceptor of kind $kind")
    }
    // Both lambdas take only a continuation in their constructor, so completion (normally null) is
    // the one capture. The cast is unchecked because of erasure, so wrong type arguments surface
    // only when the interceptor runs.
    return ktorLambda(className, arrayOf(Continuation::class.java), completion)
        as io.ktor.util.pipeline.PipelineInterceptor<S, C>
}

/** The receive-pipeline interceptor of ktor's SaveBody plugin, which saves a response body for re-reading. */
@Suppress("UNCHECKED_CAST")
fun ReceiveInterceptor(
    arity: Int,
    completion: Continuation<*>?,
): io.ktor.util.pipeline.PipelineInterceptor<HttpResponse, Unit> {
    require(arity == 3) { "A pipeline interceptor takes 3 arguments, not $arity" }
    // Same construction for the SaveBody class, whose subject is the HttpResponse and whose result
    // is Unit.
    return ktorLambda("DoubleReceivePluginKt\$SaveBody\$1\$1", arrayOf(Continuation::class.java), completion)
        as io.ktor.util.pipeline.PipelineInterceptor<HttpResponse, Unit>
}
