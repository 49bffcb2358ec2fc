package hd

import io.ktor.util.AttributeKey

object c_2 {
    /** Set on a request whose response body is already consumed by a plugin. */
    @JvmField
    val a_3: AttributeKey<Any> = AttributeKey("ResponseBodyConsumed")
}
