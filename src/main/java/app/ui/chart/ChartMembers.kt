package app.ui.chart

import io.ktor.http.HttpMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** HttpMethod's name. */
internal val HttpMethod.a: String get() = value

/** updateThreadContext(context): installs the element's state, returning the old one. */
@Suppress("UNCHECKED_CAST")
internal fun ThreadContextElement<*>.b(context: CoroutineContext): Any? = (this as ThreadContextElement<Any?>).updateThreadContext(context)
