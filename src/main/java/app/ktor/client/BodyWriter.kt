/*
 * The block run under a context switch that streams an outgoing request body into a write channel
 * and then ends that channel whatever happens.
 */
package app.ktor.client

import app.net.AppUtils
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope

/**
 * The body writer of WriteHelpers.writeBody and AppUtils.writeRequestBody: writes the outgoing
 * body into the channel (AppUtils.writeOutgoingBody), then flushes and closes the channel, also
 * when writing failed.
 */
class BodyWriter(private val body: OutgoingContent, private val output: ByteWriteChannel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppUtils.writeOutgoingBody(body, output)
        } finally {
            // In finally, so the channel's reader always sees the end of the body; if writing
            // threw, the exception still propagates after the close.
            output.flushAndClose()
        }
    }
}
