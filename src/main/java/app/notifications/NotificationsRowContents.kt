/*
 * Supplies two composable lambdas for the home's top row: a text label padded 20 dp horizontally
 * and 14 dp vertically, and a menu icon. Being object fields, each is one shared lambda instance
 * rather than one rebuilt on every use.
 */
package app.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.self.attendance.R

/** Contents of the home's top row (app.ui.ActionLambda mode 3): the pill's label and the round button's icon. */
object NotificationsRowContents {
    @JvmField
    val surfaceContent: @Composable () -> Unit = {
        Text(stringResource(R.string.todays_classes), Modifier.padding(horizontal = 20.dp, vertical = 14.dp))
    }

    /**
     * The 12 dp padding on every side enlarges the icon's area; the content description lets
     * accessibility services announce the button.
     */
    @JvmField
    val buttonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.open_menu), modifier = Modifier.padding(12.dp))
    }
}
