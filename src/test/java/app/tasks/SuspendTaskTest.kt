/*
 * Starts a drag through SuspendTask on a DraggableState whose drag body suspends until it is
 * cancelled. The test checks isDragging while the drag runs, then cancels the drag and checks the
 * flag again.
 */
package app.tasks

import androidx.compose.foundation.MutatorMutex
import gestures.DragScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import material.DraggableState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    /** Case 20 lowers isDragging when the drag is cancelled. */
    @Test
    fun cancelledDragClearsIsDragging() = runBlocking {
        val state = DraggableState(MutatorMutex(), DragScope {}, mutableStateOf(false))
        val action: suspend DragScope.() -> Unit = { awaitCancellation() }
        // UNDISPATCHED runs the task up to its first suspension at once, so isDragging is already
        // set when the next line reads it.
        val drag = launch(start = CoroutineStart.UNDISPATCHED) { SuspendTask(20, state, action).invoke(null) }
        assertTrue(state.isDragging.value)
        // cancelAndJoin waits for the cancelled drag to finish, so the flag is read only after the
        // drag has unwound.
        drag.cancelAndJoin()
        assertFalse(state.isDragging.value)
    }
}
