/*
 * Wrappers that let callers holding a Composer add vertical scrolling and remember a ScrollState.
 */
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /**
     * With enabled false, gestures do not scroll the content, though state can still be moved in
     * code.
     */
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** rememberScrollState() run on the given composer. */
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollState(composer: Composer): ScrollState {
        val remembered: @Composable () -> ScrollState = { rememberScrollState() }
        // Runs on composer, so the same state is returned at this call site across recompositions.
        return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
