/*
 * Builds progress range info from (current, steps, range) and sets it on a semantics receiver.
 */
package semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** ProgressBarRangeInfo with its arguments in the order the callers pass them. */
fun RangeInfo(current: Float, steps: Int, range: ClosedFloatingPointRange<Float>): ProgressBarRangeInfo =
    ProgressBarRangeInfo(current, range, steps)

object Semantics {
    // For example, RangeInfo(0.5f, 0, 0f..1f) set here describes a continuous bar at the halfway
    // point.
    fun setRangeInfo(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }
}
