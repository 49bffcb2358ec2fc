/*
 * Receives a loaded class list, stores it in the shared classes state and then clears the loading
 * flag. Both kind branches do the same work, so kind has no effect on the result.
 */
package app.dialog

import androidx.compose.runtime.MutableState

class ClassesResultHandler(
    val classesState: MutableState<List<Any>>,
    val loadingState: MutableState<Boolean>,
    val kind: Int,
) : (List<Any>) -> Unit {

    override fun invoke(classes: List<Any>) {
        when (kind) {
            0 -> run {
                classesState.value = classes
                loadingState.value = false
            }

            else -> run {
                classesState.value = classes
                loadingState.value = false
            }
        }
    }
}
