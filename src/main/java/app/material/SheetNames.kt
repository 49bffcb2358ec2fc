/*
 * Wraps a sheet move as a suspending block to launch in a coroutine scope; the move runs only when
 * the block is invoked.
 */
package app.material

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** A launch block that moves [sheet]: [kind] 1 hides it with its animation, 6 expands it (the "expand" accessibility action). */
class SheetStateJob(
    private val sheet: SheetState,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind throws only at invocation, not at construction.
        when (kind) {
            1 -> sheet.hide()
            6 -> sheet.expand()
            else -> throw IllegalArgumentException("No sheet job $kind")
        }
    }
}
