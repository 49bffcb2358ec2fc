/*
 * Wraps kotlin.lazy: create builds a Lazy in the given mode, and LazyValue forwards every member
 * to it.
 */
package lazyinit

// kotlin.lazy under the names the route classes (app.models.LazySerializerN) use.

object LazyMode {
    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
}

class LazyValue(private val lazy: Lazy<Any?>) : Lazy<Any?> by lazy

object LazyFactory {
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue = LazyValue(lazy(mode, initializer))
}
