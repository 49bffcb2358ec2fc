package ui

import controls.PopupState
import kotlinx.coroutines.flow.FlowCollector

/** Handles an event forwarded by events.EventForwarder. */
fun interface ActionHandle {
    fun handle(event: Any?)
}

/** Hides [popup] once the watched flag turns false. */
class PopupAwait(private val popup: PopupState, private val unused: Any?, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) popup.hide()
    }
}
