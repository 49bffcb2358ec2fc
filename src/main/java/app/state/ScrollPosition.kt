/*
 * Returns a ScrollState's current scroll offset in pixels through a plain method call.
 */
package app.state

import androidx.compose.foundation.ScrollState

class ScrollPositionValue(private val state: ScrollState) {
    fun getIntValue(): Int = state.value
}
