/*
 * Adapts the TimetableCardContent composable to an untyped three-argument function so that it can
 * be passed where Card content is expected. invoke casts the scope and the two states, then
 * composes the card on the given composer.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The Card content (ColumnScope, composer, changed) of the add-subject form: [TimetableCardContent] of the two states. */
class TimetableCardContent(
    private val classesState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The ColumnScope cast is checked and throws at once. The two state casts are unchecked, so a
     * wrongly typed value fails only when the card reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            (scope as ColumnScope).TimetableCardContent(
                classesState as MutableState<List<Any>>, loadingState as MutableState<Boolean>, kind,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
