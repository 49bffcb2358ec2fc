/*
 * Supplies emoji readiness as Compose state. FixedState serves an answer that is known up front.
 * LoadCallback is registered with EmojiCompat and writes the loading outcome into a shared mutable
 * state, so its readers recompose.
 */
package emoji

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat
import app.compat.MultiKindAdapter

/** A state that never changes. */
class FixedState(override val value: Boolean) : State<Boolean>

/** Sets the state once emoji loading ends (it is loaded or failed either way). */
class LoadCallback(private val state: MutableState<in Boolean>, private val adapter: MultiKindAdapter) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}
