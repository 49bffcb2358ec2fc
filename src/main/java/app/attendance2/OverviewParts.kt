package app.attendance2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontWeight

/** Blurs the overview by the loading state's radius while it is above zero (kind 0). */
class LoadingLayerBlock(private val loadState: State<*>, private val kind: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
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
        expanded.value = kind == 0
        showDetail.value = true
    }
}

object OverviewButtonContent {
    val topButtonContent: @Composable RowScope.() -> Unit = {
        Text("Monthly Attendance", fontWeight = FontWeight.SemiBold)
    }
    val bottomButtonContent: @Composable RowScope.() -> Unit = {
        Text("Overall Attendance", fontWeight = FontWeight.SemiBold)
    }
}
