package app.lambda

import androidx.compose.runtime.CompositionLocalMap

/** CompositionLocal key read through composer.consume. */
typealias LocalKey<T> = androidx.compose.runtime.CompositionLocal<T>

/** ValueHolder under its short name: a(map) is the read, resolve hands on to it. */
interface k3_2 : ValueResolver {
    fun a(s: CompositionLocalMap): Any?

    override fun resolve(map: CompositionLocalMap): Any? = a(map)
}
