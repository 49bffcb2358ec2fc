package material

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import gestures.DragScope

/** A draggable's state: drag bodies run under [mutex]; [isDragging] is up while one runs. */
class DraggableState(val mutex: MutatorMutex, val dragScope: DragScope, val isDragging: MutableState<Boolean>)
