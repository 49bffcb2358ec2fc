package app.tasks

import io.ktor.utils.io.ByteWriteChannel
import tls.TlsSession

/** SuspendTask [id] over a TLS session and its raw output (id 21 sends close_notify and closes). */
fun SuspendTask(session: TlsSession, output: ByteWriteChannel, completion: Any?, id: Int): SuspendTask =
    SuspendTask(id, session, output)
