/*
 * Converts platform pointer data into Compose PointerInputChange values. Positions and scroll
 * deltas travel as Longs that carry two Float bit patterns, x in the upper 32 bits and y in the
 * lower, so 0x3F800000_40000000 unpacks to Offset(1.0, 2.0). PointerChange unpacks its three
 * packed arguments this way, maps the tool type and marks every change as not yet consumed.
 * RawPointer and PointerSnapshot keep the same packed form, so their fields can go to
 * PointerChange unchanged.
 */
package pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** An Offset from its packed form (x in the high 32 bits, y in the low ones). */
fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** MotionEvent tool type to PointerType. */
fun pointerType(toolType: Int): PointerType = when (toolType) {
    // Codes 1 to 4 are MotionEvent's finger, stylus, mouse and eraser tool types; 0 and every
    // other value fall to Unknown.
    1 -> PointerType.Touch
    2 -> PointerType.Stylus
    3 -> PointerType.Mouse
    4 -> PointerType.Eraser
    else -> PointerType.Unknown
}

/**
 * A pointer change, with its previous state, as the pointer producer builds it (positions packed).
 * Historical points and the original event position are not public in PointerInputChange and are
 * not carried.
 */
fun PointerChange(
    id: Long,
    uptimeMillis: Long,
    position: Long,
    pressed: Boolean,
    pressure: Float,
    previousUptimeMillis: Long,
    previousPosition: Long,
    previousPressed: Boolean,
    toolType: Int,
    history: List<*>,
    scrollDelta: Long,
    originalEventPosition: Long,
): PointerInputChange = PointerInputChange(
    id = PointerId(id),
    uptimeMillis = uptimeMillis,
    position = unpackOffset(position),
    pressed = pressed,
    pressure = pressure,
    previousUptimeMillis = previousUptimeMillis,
    previousPosition = unpackOffset(previousPosition),
    previousPressed = previousPressed,
    isInitiallyConsumed = false,
    type = pointerType(toolType),
    scrollDelta = unpackOffset(scrollDelta),
)

/** The last state kept of a pointer that is down (position packed). */
class PointerSnapshot(val uptime: Long, val position: Long, val down: Boolean)

/** One pointer of a platform input event (positions packed as in Offset). */
class RawPointer(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val screenPosition: Long,
    val down: Boolean,
    val pressure: Float,
    val toolType: Int,
    val history: List<*>,
    val scrollDelta: Long,
    val originalPosition: Long,
)
