/*
 * A function object that, given a composer, calls showWhatsNewSheet again with the arguments
 * captured at construction.
 */
package restarts

import androidx.compose.runtime.Composer
import app.update.UpdateComponents
import changelog.ChangelogViewModel
import n1.s_2

/** Recomposes the What's new sheet with the values it last ran with (its restart-scope lambda). */
class SheetRestartLambda(
    @JvmField val modifier: s_2?,
    @JvmField val onDismiss: ef.a_2,
    @JvmField val viewModel: ChangelogViewModel?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed flags, with the lowest bit set, go through b1.b_2.z and become the new
     * call's flags.
     */
    override fun invoke(composer: Composer, force: Int) =
        UpdateComponents.showWhatsNewSheet(modifier, onDismiss, viewModel, composer, b1.b_2.z(changed or 1))
}
