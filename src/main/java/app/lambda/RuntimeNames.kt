package app.lambda

/** The composition-local map under its short name. */
typealias z1_2 = androidx.compose.runtime.CompositionLocalMap

/** MutableIntState under the name the dropdown lambdas use. */
typealias MutableIntValue = androidx.compose.runtime.MutableIntState

/** CompositionLocal key read through composer.consume. */
typealias LocalKey<T> = androidx.compose.runtime.CompositionLocal<T>

/** ValueHolder under its short name: a(map) is the read, resolve hands on to it. */
interface k3_2 : ValueResolver {
    fun a(s: z1_2): Any?

    override fun resolve(map: z1_2): Any? = a(map)
}
