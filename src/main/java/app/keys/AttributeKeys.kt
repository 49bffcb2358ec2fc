@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.keys

import io.ktor.util.CaseInsensitiveString
import io.ktor.util.caseInsensitive

/** Keys of ktor's CaseInsensitiveMap. */
object AttributeKeys {
    /** ktor's caseInsensitive(): [name] as a key that compares without case. */
    @JvmStatic
    fun of(name: String): CaseInsensitiveString = name.caseInsensitive()
}
