package foundation

import gestures.DragScope

typealias InputPriority = androidx.compose.foundation.MutatePriority

/** A drag body run under the mutex (SuspendTask cases 13 and 20). */
typealias MutateAction = suspend DragScope.() -> Unit

/** Something that animates to its target (SuspendTask case 4). */
fun interface AnimationTarget {
    suspend fun animate()
}
