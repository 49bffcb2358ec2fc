/*
 * Gives ktor's CIO header map a short name and exposes parseResponse, which suspends while it
 * reads a status line and headers from the channel.
 */
package rd

import io.ktor.http.cio.Response
import io.ktor.http.cio.parseResponse
import io.ktor.utils.io.ByteReadChannel

/** ktor cio HttpHeadersMap: `c(i)` nameAt, `f(i)` valueAt (extensions in app.net). */
typealias i = io.ktor.http.cio.HttpHeadersMap

/** ktor cio parsing: `d` = parseResponse. */
object m_2 {
    @JvmStatic
    suspend fun d(input: ByteReadChannel): Response? = parseResponse(input)
}
