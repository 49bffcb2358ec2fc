package input

/** A pointer's id and whether it is down. */
class PointerChange(@JvmField val id: Long, @JvmField val pressed: Boolean)

object PointerIds {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
