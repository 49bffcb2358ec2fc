package app.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.self.attendance.R

/** Contents of the drawer's notifications row: the row's label and its button's icon. */
object NotificationsRowContents {
    @JvmField
    val surfaceContent: @Composable () -> Unit = {
        Text(stringResource(R.string.enable_notifications), Modifier.padding(horizontal = 20.dp, vertical = 14.dp))
    }

    @JvmField
    val buttonContent: @Composable () -> Unit = {
        Icon(Icons.Outlined.Notifications, contentDescription = stringResource(R.string.notifications))
    }
}
