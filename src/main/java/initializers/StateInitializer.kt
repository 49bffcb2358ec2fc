package initializers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The saved flags of the update sheet: 24 installer launched, 25 permission requested,
 * 26 the Download button shown (starts true), 27 the warning dialog shown.
 */
class StateInitializer(@JvmField val kind: Int) : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(kind == 26)
}
