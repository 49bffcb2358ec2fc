@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.keys

import app.attributes.AttributeKey
import io.ktor.util.caseInsensitive

/** Keys of ktor's CaseInsensitiveMap. */
object AttributeKeys {
    /** ktor's caseInsensitive(): [name] as a key that compares without case. */
    @JvmStatic
    fun of(name: String): AttributeKey = name.caseInsensitive()
}
