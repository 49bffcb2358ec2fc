/*
 * Exposes a text field scroller position's offset and orientation as FloatState and State objects
 * for its saver. The suppressions let this file reach the internal position type. Each getter
 * reads the live position on every access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.db

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.foundation.text.TextFieldScrollerPosition

/*
 * The states that TextFieldScrollerPosition's saver (LambdaDispatcher2 kind 10) saves, read through
 * the real position's offset and orientation.
 */

val TextFieldScrollerPosition.offsetState: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = this@offsetState.offset
    }

val TextFieldScrollerPosition.orientationState: State<Orientation>
    get() = object : State<Orientation> {
        override val value: Orientation get() = this@orientationState.orientation
    }
