/*
 * Collects unrelated helpers: a composer step that remembers a hash and then applies a setter to
 * the current node, parsing of SVG path strings, and string joins. Example: e(3, "x") gives "x3",
 * and d('!', "a", "b") gives "ab!".
 */
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes

/** Small helpers the app code shares under this name (merged into one class). */
object g_2 {
    /** Stores the node's composite key hash and applies [setter] with it (the `set(compositeKeyHash)` step). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // The hash is stored in the current remembered slot before the setter is scheduled.
        composer.updateRememberedValue(hash)
        // The setter is cast to a two-argument function and is called with the current node and
        // value when changes are applied.
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** The path nodes of an SVG path string (a vector's pathData). */
    @JvmStatic
    fun o(pathData: String): List<PathNode> = addPathNodes(pathData)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun e(value: Int, prefix: String): String = prefix + value

    /** [prefix], [text] and [suffix] joined. */
    @JvmStatic
    fun d(suffix: Char, prefix: String, text: String): String = prefix + text + suffix
}
