package app.defaults2

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State

// kind 0 plays a clock tick, any other kind a long press; both only while haptics are enabled.
internal class HapticFeedbackAction(
    private val view: View,
    private val hapticsEnabled: State<Boolean>,
    private val kind: Int,
) : () -> Unit {
    /**
     * The enabled flag is read on every call, so toggling the setting takes effect without
     * rebuilding this action.
     */
    override fun invoke() {
        if (kind == 0) {
            if (hapticsEnabled.value) view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        } else {
            if (hapticsEnabled.value) view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
}
