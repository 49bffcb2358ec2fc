package app.attendance.subject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * Content of an animated container: picks the entry to show for the given target and renders it, or nothing.
 */
class ItemContentRenderer(
    val onContentClick: r.v0,
    val onMore: j5.i,
    modifier: k1.e_2,
    val itemState: MutableState<Boolean>,
    val selectedItem: State<List<j5.i>>,
) : Function4<q.k_2, j5.i, Composer, Int, Unit> {
    val modifier: SaveableStateHolder = modifier

    override fun invoke(cardBuilder: q.k_2, user: j5.i, composer: Composer, p3: Int) {
        // Entries are compared by equality, not identity.
        val isCurrentTarget = onContentClick.g.value == onMore
        var contentKey: j5.i? = user
        // Outside that state, only an entry still in the list is shown
        if (!itemState.value && !isCurrentTarget) {
            // The result is null when no equal entry remains in the list, and then nothing is
            // rendered.
            contentKey = this.selectedItem.value.lastOrNull { user == it }
        }

        if (contentKey == null) {
            // Each branch uses its own group key, so the composer never reuses one branch's slots
            // for the other. Both branches close at the single endReplaceableGroup below.
            composer.startReplaceableGroup(105930796)
        } else {
            composer.startReplaceableGroup(-1520603531)
            val content = j1.k_2.d(-1263531443, c0.d0_2(4, contentKey, cardBuilder), composer)
            r5.u_2.b(contentKey, modifier, content, composer, 384)
        }
        composer.endReplaceableGroup()
    }
}
