/*
 * Provides a static Boolean attribute key, under ktor's expect-success name, for code that sets or
 * reads that flag on requests.
 */
package app.ktor.client

import io.ktor.util.AttributeKey

object w_2 {
    /** Whether a non-2xx response fails the request (ktor's ExpectSuccessAttributeKey). */
    @JvmField
    val c: AttributeKey<Boolean> = AttributeKey("ExpectSuccessAttributeKey")
}
