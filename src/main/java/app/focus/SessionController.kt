/*
 * Turns pointer events into hover interactions. During the Main pass, event type 4 starts one and
 * type 5 ends one through sessionRunner, each in a launched coroutine. activeSession keeps at most
 * one interaction open, and B and C0 cancel it.
 */
package app.focus

import kotlinx.coroutines.launch
import m2.w1_2
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.Modifier

class SessionController : Modifier.Node(), w1_2 {
    lateinit var sessionRunner: x.k_2

    @JvmField
    var activeSession: HoverInteraction.Enter? = null

    /**
     * Does nothing while a session is open, so repeated type-4 events emit only one Enter.
     */
    suspend fun startSession() {
        if (activeSession == null) {
            val session = HoverInteraction.Enter()
            sessionRunner.a(session)
            activeSession = session
        }
    }

    suspend fun stopSession() {
        activeSession?.let { s ->
            sessionRunner.a(x.i(s))
            activeSession = null
        }
    }

    override fun B() {
        cancelSession()
    }

    override fun C0() {
        cancelSession()
    }

    /**
     * Not suspending, so B and C0 can call it directly; it uses sessionRunner.b instead of a.
     */
    fun cancelSession() {
        activeSession?.let { s ->
            sessionRunner.b(x.i(s))
            activeSession = null
        }
    }

    override fun j(mei: PointerEvent, pass: PointerEventPass, timestampMillis: Long) {
        if (pass == PointerEventPass.Main) {
            when (mei.e) {
                4 -> x0().launch { startSession() }
                5 -> x0().launch { stopSession() }
            }
        }
    }
}
