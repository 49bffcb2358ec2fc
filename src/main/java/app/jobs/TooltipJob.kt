/*
 * A suspend block, meant to be launched in a coroutine scope, that performs one action on a single
 * tooltip chosen by its kind.
 */
package app.jobs

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

/** A launch block on a tooltip: [kind] 5 dismisses it. */
class TooltipJob(
    private val tooltip: TooltipState,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and any kind but 5 throws when the block runs, not when it
        // is built.
        when (kind) {
            5 -> tooltip.dismiss()
            else -> throw IllegalArgumentException("No tooltip job $kind")
        }
    }
}
