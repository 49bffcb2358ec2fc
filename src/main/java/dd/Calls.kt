/*
 * Replays a response from a held byte array: each content request gets a new channel over the
 * whole body, and double receive is allowed.
 */
package dd

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

/** A call whose response body is held in memory, so it can be received more than once. */
class f_2(client: HttpClient, request: HttpRequest, response: HttpResponse, private val body: ByteArray) :
    HttpClientCall(client) {
    /**
     * The base constructor takes only the client, so request and response are set here.
     */
    init {
        this.request = request
        this.response = response
    }

    override val allowDoubleReceive: Boolean get() = true

    override suspend fun getResponseContent(): ByteReadChannel = ByteReadChannel(body)
}
