package content

import io.ktor.http.ContentType

typealias MediaType = ContentType

/** Accepts content types (ktor's ContentTypeMatcher). */
interface MediaTypeFilter {
    fun matchesContentType(contentType: MediaType): Boolean
}
