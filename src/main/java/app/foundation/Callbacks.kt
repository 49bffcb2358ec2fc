package app.foundation

import androidx.compose.runtime.MutableState

/**
 * Value-change callbacks of read-only fields (kinds 15 and 16, the dropdown fields): the field
 * text only changes through the menu, so the typed value is dropped.
 */
class IndexedCallback(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/** Dismiss callbacks (kinds 4 and 5, the dropdown menus): close by clearing the flag. */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}
