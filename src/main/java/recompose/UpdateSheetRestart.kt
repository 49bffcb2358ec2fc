/*
 * A function object that, given a composer, calls showUpdateDialog again with the arguments
 * captured at construction.
 */
package recompose

import androidx.compose.runtime.Composer
import app.update.UpdateComponents
import n1.s_2
import updater.UpdateViewModel

/** Recomposes the update sheet with the values it last ran with (its restart-scope lambda). */
class UpdateSheetRestart(
    @JvmField val modifier: s_2?,
    @JvmField val onDismiss: ef.a_2,
    @JvmField val latestVersion: String?,
    @JvmField val downloadUrl: String?,
    @JvmField val viewModel: UpdateViewModel?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed flags, with the lowest bit set, go through b1.b_2.z and become the new
     * call's flags.
     */
    override fun invoke(composer: Composer, force: Int) =
        UpdateComponents.showUpdateDialog(modifier, onDismiss, latestVersion, downloadUrl, viewModel, composer, b1.b_2.z(changed or 1))
}
