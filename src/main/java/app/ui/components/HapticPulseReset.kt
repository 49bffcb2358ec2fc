/*
 * A suspend function object that changes a shared Boolean state in one of two ways. The
 * one-argument constructor builds the delayed-clear kind, and the two-argument constructor builds
 * the threshold kind.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// kind 0 clears the flag after a short pulse, kind 1 sets it while elapsed is below 18.
internal class HapticPulseReset private constructor(
    private val kind: Int,
    private var elapsed: Int,
    private val enabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    constructor(elapsed: Int, enabled: MutableState<Boolean>) : this(1, elapsed, enabled)

    constructor(enabled: MutableState<Boolean>) : this(0, 0, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            reset()
        } else {
            update()
        }
    }

    fun update() {
        // Example: elapsed 17 sets true, and 18 or more sets false.
        enabled.value = elapsed < 18
    }

    suspend fun reset() {
        // If the flag is already false, this returns at once without waiting.
        if (enabled.value) {
            delay(150L)
            enabled.value = false
        }
    }
}
