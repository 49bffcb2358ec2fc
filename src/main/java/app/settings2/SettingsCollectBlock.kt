/*
 * A suspend block that collects the view model's events and passes each one to onEvent.
 */
package app.settings2

import kotlinx.coroutines.CoroutineScope

/** Collects the settings view model's events while the lifecycle is started (SuspendTask's last case). */
class SettingsCollectBlock(
    private val viewModel: SettingsViewModel,
    private val completion: Any?,
    private val id: Int,
    private val onEvent: suspend (Any) -> Unit = {},
) : suspend (CoroutineScope) -> Unit {
    // Suspends until events completes or the coroutine is cancelled. The default onEvent drops
    // every event.
    override suspend fun invoke(scope: CoroutineScope) = viewModel.events.collect { onEvent(it) }
}
