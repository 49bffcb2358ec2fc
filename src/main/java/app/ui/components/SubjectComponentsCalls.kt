/*
 * Adapts the subject card composables to callers that pass plain Function0 and Function1 values,
 * Float dp amounts and the composer as ordinary arguments. Each wrapper converts these into the
 * Kotlin types the real composable takes, puts the call in a composable lambda and runs it through
 * run with the given Composer, so the card joins that composition where the caller stands.
 */
package app.ui.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subject.SubjectFormViewModel

/** The subject card composables in the call form of their restart lambdas (composer and changed last). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SubjectComponents {
    /**
     * The cast relies on a composable lambda compiling to a (Composer, Int) function; changed is
     * always 0 here, and the wrappers' own changed argument is not passed on.
     */
    private fun run(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun PressableCard(
        modifier: Modifier, cornerRadius: Float, shape: CornerBasedShape?, onPress: Function0<*>, onLongClick: Function0<*>,
        content: Any, composer: Composer, changed: Int,
    ) = run(composer) {
        // A CornerBasedShape that is not a RoundedCornerShape fails the cast with
        // ClassCastException, while null passes; the callbacks are wrapped so their return values
        // are dropped, and cornerRadius 16f becomes 16.dp.
        app.ui.components.PressableCard(modifier, cornerRadius.dp, shape as RoundedCornerShape?, { onPress() }, { onLongClick() }, content as @Composable () -> Unit)
    }

    @JvmStatic
    fun SubjectCardContent(
        modifier: Modifier, subjectId: Int, subject: String, SKS: String, percentage: Float, showError: Boolean, count: Int,
        onClick: Function0<*>, onSelectionCleared: Function0<*>, onSelectionChanged: Function1<*, *>, viewModel: SubjectFormViewModel,
        cornerRadius: Float, shape: CornerBasedShape?, displayMode: Int, composer: Composer, changed: Int,
    ) = run(composer) {
        // onSelectionChanged is cast to (Boolean) -> Any? and called with the selection flag; the
        // cast is unchecked, so a function of another type fails only when it is called.
        app.ui.components.SubjectCardContent(
            modifier, subjectId, subject, SKS, percentage, showError, count, { onClick() }, { onSelectionCleared() },
            { (onSelectionChanged as (Boolean) -> Any?)(it) }, viewModel, cornerRadius.dp, shape as RoundedCornerShape?, displayMode,
        )
    }

    @JvmStatic
    fun NextScheduleLabel(subjectId: Int, viewModel: SubjectFormViewModel, composer: Composer, changed: Int) =
        run(composer) { app.ui.components.NextScheduleLabel(subjectId, viewModel) }

    /**
     * Here changed and composer come third and fourth, before the callbacks, not last.
     */
    @JvmStatic
    fun SubjectRow(
        percentage: Float, subjectId: Int, changed: Int, composer: Composer, onEdit: Function0<*>, onDelete: Function0<*>,
        onError: Function0<*>, subject: String, SKS: String, modifier: Modifier?, showMenu: Boolean, showError: Boolean,
    ) = run(composer) {
        // A null modifier falls back to the empty Modifier.
        app.ui.components.SubjectRow(percentage, subjectId, { onEdit() }, { onDelete() }, { onError() }, subject, SKS, modifier ?: Modifier, showMenu, showError)
    }

    @JvmStatic
    fun SubjectPercentRow(
        percentage: Float, subjectId: Int, changed: Int, composer: Composer, onEdit: Function0<*>, onDelete: Function0<*>,
        onError: Function0<*>, subject: String, SKS: String, modifier: Modifier?, showMenu: Boolean, showError: Boolean,
    ) = run(composer) {
        app.ui.components.SubjectPercentRow(percentage, subjectId, { onEdit() }, { onDelete() }, { onError() }, subject, SKS, modifier ?: Modifier, showMenu, showError)
    }
}
