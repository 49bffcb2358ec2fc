/*
 * Declares a target that takes values or text, a value source, and an entry loaded from resources.
 * Binder forwards static calls to the target's own methods.
 */
package semantics

import android.content.res.Resources

/** A semantics target that takes a bound value or a text. */
interface Target {
    fun bind(value: Any?)
    fun bindText(text: String)
}

/** A source whose current value is bound. */
interface Source {
    val value: Any?
}

/** An entry that names an item and can be loaded from resources. */
interface Entry {
    val item: Any?
    fun load(resources: Resources): Any?
}

/** Static forms of [Target.bind] and [Target.bindText]. */
object Binder {
    @JvmStatic
    fun bind(target: Target, value: Any?) = target.bind(value)

    @JvmStatic
    fun bindText(target: Target, text: String) = target.bindText(text)
}
