/*
 * Lets an object with the short read method a serve as a ValueResolver, because resolve calls a
 * with the same map.
 */
package app.lambda

import androidx.compose.runtime.CompositionLocalMap

/** ValueHolder under its short name: a(map) is the read, resolve hands on to it. */
interface k3_2 : ValueResolver {
    fun a(s: CompositionLocalMap): Any?

    override fun resolve(map: CompositionLocalMap): Any? = a(map)
}
