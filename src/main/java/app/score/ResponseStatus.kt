/*
 * Lets the retry predicate read a status as a number, for example 503.
 */
package app.score

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/** The retry predicate's reads of a response: c() = status, d = the status code number. */
internal fun HttpResponse.c(): HttpStatusCode = status
internal val HttpStatusCode.d: Int get() = value
