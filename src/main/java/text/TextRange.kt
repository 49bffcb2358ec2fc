package text

/** A text range packed as start (high 32 bits) and end (low 32 bits). */
class TextRange(@JvmField val packed: Long) {
    val start: Int get() = (packed ushr 32).toInt()
    val end: Int get() = packed.toInt()

    companion object {
        @JvmStatic
        fun isEqual(range: TextRange?, packed: Long): Boolean = range != null && range.packed == packed

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}
