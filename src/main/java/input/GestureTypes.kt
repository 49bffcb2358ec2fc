package input

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** An event handed to a gesture handler. */
interface GestureEvent

/** The receiver a gesture handler runs on. */
interface GestureScope

/** The receiver a pointer-session block runs on. */
interface PointerTarget

/** Holds the receiver its handlers run on. */
interface HandlerHost {
    val owner: Any?
}

/** A drag loop that hands each delta to the given callback. */
fun interface DragBlock {
    suspend fun invoke(callback: Any)
}

/** Drag state: [active] while a drag runs, [guard] orders drags, [action] is the scope they run on. */
class DragController(val action: DragScope) {
    val active = mutableStateOf(false)
    val guard = MutatorMutex()
}

/** A pointer session: its [target] and the scope of the drag running now. */
class PointerSession(val target: PointerTarget) {
    var activeScope: DragScope? = null
}

suspend fun detectTaps(
    area: PointerInputScope,
    onPress: suspend (PressGestureScope, Offset) -> Unit,
    onTap: (Offset) -> Unit
) = area.detectTapGestures(onPress = onPress, onTap = onTap)
