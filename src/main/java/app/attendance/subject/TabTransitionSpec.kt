/*
 * Builds the ContentTransform for a move between entries, but only when the initial entry is in
 * selectedTabs; otherwise it returns a_2.c(j0_2.b, k0_2.b). The z-index kept per entry id in
 * offsets rises by one going forward and falls by one when reversing or leaving.
 */
package app.attendance.subject

import app.lambda.h3_2
import app.lambda.i1_2
import o.c0_2
import q.j0_2
import q.k0_2
import q.v0
import androidx.compose.animation.ContentTransform

class TabTransitionSpec(
    val offsets: c0_2,
    val uiState: UiState,
    val enterSpec: ef.c_2,
    val exitSpec: ef.c_2,
    val alphaSpec: ef.c_2,
    val selectedTabs: h3_2,
    val isLeaving: i1_2,
): ef.c_2 {
    override fun invoke(o1: Any?) : Any? {
        val context = o1 as q.p_2
        return context.takeIf { (selectedTabs.value as List<*>).contains(it.b()) }?.let {
            val initialId = (it.b() as j5.i).i
            val initialOffset = offsets.run {
                val i = b(initialId)
                // An id with no stored value counts as 0f and is recorded through d.
                if (i >= 0) c[i] else 0f.also {
                    d(initialId, 0f)
                }
            }.let { initialOffset ->
                if ((it.c() as j5.i).i != (it.b() as j5.i).i) {
                    // Shift forward, or back when reversing or leaving
                    if (!(uiState.reversedState.value) && !(isLeaving.value as Boolean))
                        initialOffset + 1f
                    else
                        initialOffset - 1f
                }
                else {
                    initialOffset
                }
            }

            // The result stored under the target id is the base for the next move. For example, 2f
            // moving forward gives 3f here, and 4f on the next forward move.
            offsets.d((it.c() as j5.i).i, initialOffset)

            ContentTransform(
                enterSpec.invoke(context) as j0_2,
                exitSpec.invoke(context) as k0_2,
                initialOffset,
                alphaSpec.invoke(context) as v0
            )
        } ?: androidx.compose.animation.a_2.c(j0_2.b, k0_2.b)
    }
}
