/*
 * Small value holders for text fields: a packed minimum size, the handle mode, and a pointer
 * target that forwards values to a sink.
 */
package g0

/** Minimum-size layout of a component: `f` = the minimum size, width in the upper 32 bits, height in the lower. */
class o1_2(@JvmField var f: Long)

/** Which selection handles a text field shows. */
enum class i0_2 { None, Selection, Cursor }

/** A pointer target: each change's value is handed to `e.a(...)`. */
class t0(@JvmField val e: Sink) {
    fun interface Sink {
        fun a(value: Any?)
    }
}
