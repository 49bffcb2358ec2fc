/*
 * Keeps one shared instance in companion field c, whose collection starts empty.
 */
package f9

/** The registry of ad sessions (b); c is the process' registry. */
class c_2 {
    @JvmField
    val b: MutableCollection<d9.j_2> = ArrayList()

    companion object {
        @JvmField
        val c = c_2()
    }
}
