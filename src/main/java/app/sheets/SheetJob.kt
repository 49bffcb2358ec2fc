package app.sheets

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** A launch block on a bottom sheet: [kind] 1 hides it with its animation. */
class SheetJob(
    private val sheet: SheetState,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> sheet.hide()
            else -> throw IllegalArgumentException("No sheet job $kind")
        }
    }
}
