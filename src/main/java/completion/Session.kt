package completion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import state.SessionState

/** A running session: the scope its work runs in and its published state. */
class Session(@JvmField val scope: CoroutineScope, @JvmField val status: MutableStateFlow<SessionState>)
