/*
 * Declares a one-method converter from a packed screen position to a packed local position.
 */
package layout

/** Maps packed screen positions into a layout's local space. */
fun interface PositionMapper {
    fun toLocal(position: Long): Long
}
