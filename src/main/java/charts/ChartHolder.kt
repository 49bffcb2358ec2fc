/*
 * Renders a floating action button as a function of composer and changed, so it can be stored and
 * invoked like composable content. The nav controller is read from the composition each time the
 * button is drawn, and a tap navigates to the LazySerializer15 route.
 */
package charts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.models.LazySerializer15
import app.navigation.LocalNavController
import com.self.attendance.R

/**
 * The list screen's floating button (kind 1), extended while [expanded] holds true; it opens the
 * Attendance Control screen (the subject-wise chart).
 */
class ChartHolder(@JvmField val expanded: State<Any?>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The button is extended only when expanded.value is exactly true; null or any other value
        // keeps it collapsed. Reading the state here makes the button recompose whenever that
        // state changes.
        val body: @Composable () -> Unit = {
            val navController = LocalNavController.current
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.attendance_control)) },
                icon = { Icon(Icons.Outlined.BarChart, contentDescription = null) },
                onClick = { navController.navigate(LazySerializer15.INSTANCE) },
                expanded = expanded.value == true,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
