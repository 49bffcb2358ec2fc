/*
 * A coroutine body tied to a bottom sheet: the callback runs before the sheet starts closing, and
 * dismissal waits until the closing animation has finished.
 */
package scheduling

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Schedules the next lecture: hands (lecture number, start "HH:mm", end "HH:mm", no room) to
 * [onSchedule], then hides the sheet and calls [dismiss] once it is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScheduleStartBlock(
    private val onSchedule: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val lectureNumber: Int,
    private val startTime: String,
    private val endTime: String,
    private val sheetState: SheetState,
    private val dismiss: Function0<Any?>,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSchedule(lectureNumber, startTime, endTime, null)
        // hide suspends until the animation ends. If the coroutine is cancelled, hide throws and
        // dismiss is skipped.
        sheetState.hide()
        // dismiss runs only when the sheet reports itself hidden after hide returns.
        if (!sheetState.isVisible) dismiss()
    }
}
