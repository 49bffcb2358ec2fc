package td

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

/** ktor OutgoingContent: `a()` contentLength, `c()` headers (extensions in app.net). */
typealias d_2 = OutgoingContent

/** A body written by the function `a` into the request channel. */
class a_2(@JvmField val a: suspend (ByteWriteChannel) -> Unit) : OutgoingContent.WriteChannelContent() {
    override suspend fun writeTo(channel: ByteWriteChannel) = a(channel)
}
