/*
 * Exposes ktor's internal mergeHeaders, which combines request and content headers and passes each
 * name and value to block.
 */
package fd

import io.ktor.client.engine.mergeHeaders
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI

/** ktor client engine utils: `a` = mergeHeaders. */
object m_2 {
    @OptIn(InternalAPI::class)
    @JvmStatic
    fun a(requestHeaders: Headers, content: OutgoingContent, block: (String, String) -> Unit) =
        mergeHeaders(requestHeaders, content, block)
}
