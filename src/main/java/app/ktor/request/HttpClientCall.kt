/*
 * A plain interface for reading a request from its call's side, which any holder of those values
 * can implement in place of ktor's request type.
 */
package app.ktor.request

import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes

/** A request as its call sees it (the request members of ktor's HttpRequest). */
interface HttpClientCall {
    /**
     * This is ktor's call type, not this interface, which only shares its simple name.
     */
    val call: io.ktor.client.call.HttpClientCall
    val headers: Headers
    val attributes: Attributes
    val method: HttpMethod
    val url: Url
}
