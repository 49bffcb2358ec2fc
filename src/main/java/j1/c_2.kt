package j1

import androidx.compose.runtime.Composer
import app.ui.chart.SubjectListScaffold
import androidx.compose.foundation.lazy.LazyListState

/** Restart of app.ui.chart.SubjectListScaffold. */
class c_2(
    @JvmField val modifier: n1.s_2,
    @JvmField val title: String,
    @JvmField val listState: LazyListState,
    @JvmField val content: e_2,
    @JvmField val fab: ((Any?, Any?, Any?) -> Any?),
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SubjectListScaffold(modifier, title, listState, content, fab, composer, b1.b_2.z(changed or 1))
}
