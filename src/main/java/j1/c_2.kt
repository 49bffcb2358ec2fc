package j1

import androidx.compose.runtime.Composer
import app.ui.chart.SubjectListScaffold

/** Restart of app.ui.chart.SubjectListScaffold. */
class c_2(
    @JvmField val modifier: n1.s_2,
    @JvmField val title: String,
    @JvmField val listState: app.db.c0_2,
    @JvmField val content: e_2,
    @JvmField val fab: ef.f_2,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SubjectListScaffold(modifier, title, listState, content, fab, composer, b1.b_2.z(changed or 1))
}
