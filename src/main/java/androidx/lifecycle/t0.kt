/*
 * Returns the ViewModel's coroutine scope, which is cancelled when the ViewModel is cleared.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** `h(viewModel)` = viewModel.viewModelScope. */
object t0 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
