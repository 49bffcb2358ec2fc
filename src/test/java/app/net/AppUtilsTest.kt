/*
 * Checks that AppUtils.writeRequestBody sends a body of unknown length in HTTP chunked framing.
 * The test builds a POST whose body writes "hi" into a channel. It lets writeRequestBody copy that
 * body into an in-memory ByteChannel on Dispatchers.Default, then reads the channel back line by
 * line.
 */
package app.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    /** A body of no known length goes out chunked and ends with the last (empty) chunk. */
    @Test
    fun chunkedBodyEndsWithTheLastChunk() = runBlocking {
        val request = HttpRequestBuilder().apply {
            url("http://localhost/")
            method = HttpMethod.Post
            setBody(td.a_2 { it.writeFully("hi".toByteArray()) })
        }.build()
        val output = ByteChannel()
        AppUtils.writeRequestBody(request, output, Dispatchers.Default)
        val lines = mutableListOf<String>()
        // Reading stops at the line "0", the size line of the last chunk. The timeout makes a body
        // that never ends fail the test instead of hanging it.
        withTimeout(10_000) { while (lines.lastOrNull() != "0") lines.add(output.readUTF8Line()!!) }
        // The two bytes of "hi" give the size line "2", then the data line, then "0".
        assertEquals(listOf("2", "hi", "0"), lines)
    }
}
