/*
 * Provides the overview's blur layer, the button click that opens its detail dialog, and the two
 * button labels.
 */
package app.attendance2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Blurs the overview by the loading state's radius while it is above zero (kind 0). */
class LoadingLayerBlock(private val loadState: State<*>, private val kind: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        // The state must hold a Number. At zero or below, the effect is cleared to null instead of
        // being set to a zero-radius blur.
        val radius = (loadState.value as Number).toFloat()
        layer.renderEffect = if (radius > 0f) BlurEffect(radius, radius) else null
    }
}

/** Opens the detail dialog: kind 0 for the shown month, kind 1 for all dates of the subject. */
class OverviewButtonClick(
    private val onDismiss: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val showDetail: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0 sets expanded to false, so one dialog serves both buttons and only
        // this flag tells them apart.
        expanded.value = kind == 0
        showDetail.value = true
    }
}

/** Labels of the overview's two buttons: "Monthly Attendance" (case 14) and "Attendance overview" (case 13). */
object OverviewButtonContent {
    @JvmField
    val topButtonContent: Any = app.score.ComposeContentLambda(14)

    @JvmField
    val bottomButtonContent: Any = app.score.ComposeContentLambda(13)
}
