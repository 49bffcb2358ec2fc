package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tls.TlsSession
import kotlin.coroutines.CoroutineContext

/** Launches [block] as a child of the session's job, so the session's end waits for it. */
fun TlsSession.launch(context: CoroutineContext, block: suspend (Any?) -> Any?): Job =
    CoroutineScope(job).launch(context) { block(this) }
