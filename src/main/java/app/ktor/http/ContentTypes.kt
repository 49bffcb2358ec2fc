/*
 * Gives request code one static field for the default body content type.
 */
package app.ktor.http

import io.ktor.http.ContentType

/** Content types of request bodies: `defaultType` = application/octet-stream. */
object ContentTypes {
    @JvmField
    val defaultType: ContentType = ContentType.Application.OctetStream
}
