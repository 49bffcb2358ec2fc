package foundation

import gestures.DragScope

/** Something that animates to its target (SuspendTask case 4). */
fun interface AnimationTarget {
    suspend fun animate()
}
