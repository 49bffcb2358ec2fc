package hd

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream

/** Body read from a source: kind `a` 0 = `d` is a ByteReadChannel, otherwise `d` is an InputStream. */
class h_2(@JvmField val a: Int, @JvmField val d: Any) : OutgoingContent.ReadChannelContent() {
    override fun readFrom(): ByteReadChannel =
        if (a == 0) d as ByteReadChannel else (d as InputStream).toByteReadChannel()
}
