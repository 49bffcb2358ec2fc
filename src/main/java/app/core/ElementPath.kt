/*
 * Names a layer path by its keys, with equality and hashing based on the key list.
 */
package app.core

/** A path of element names to match in a layer tree (Lottie KeyPath). */
class ElementPath(vararg keys: String) {
    @JvmField
    val keys: List<String> = keys.toList()

    /**
     * Order counts, so the paths (a, b) and (b, a) are not equal.
     */
    override fun equals(other: Any?): Boolean = other is ElementPath && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    override fun toString(): String = "ElementPath(keys=$keys)"
}
