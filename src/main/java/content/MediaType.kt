/*
 * One-method interface that decides whether a ktor ContentType is accepted.
 */
package content

import io.ktor.http.ContentType

/** Accepts content types (ktor's ContentTypeMatcher). */
interface MediaTypeFilter {
    fun matchesContentType(contentType: ContentType): Boolean
}
