package app.handlers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.self.attendance.R

/** Labels of the confirm rows (app.ui.ButtonGroupContent variant 1 and its alternate). */
object ButtonGroupLambdas {
    @JvmField
    val startButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val endButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    @JvmField
    val alternateStartButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val alternateEndButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}

/** Runs the three callbacks in the order given (a confirm row's second button). */
class GroupAction(
    @JvmField val first: Function0<*>,
    @JvmField val second: Function0<*>,
    @JvmField val third: Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
        third()
    }
}
