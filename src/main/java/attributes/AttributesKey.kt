/*
 * Holds one Ktor attribute key named "AttributesKey" in a static field.
 */
package attributes

import io.ktor.util.AttributeKey

/** Request attribute that ContinuationLambda variant 2 looks for on a response's request. */
object AttributesKey {
    @JvmField
    val KEY: AttributeKey<Any> = AttributeKey("AttributesKey")
}
