package app.headers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.self.attendance.R
import qd.SettingsIcons

/**
 * Fixed rows of the Backup & Restore list (app.focus.LambdaDispatcher kind 28): the backup icon,
 * what the screen does and a gap above the entries, then room below them.
 */
object BackupHeaders {
    /** The backup icon. */
    val headerOne: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 12.dp), contentAlignment = Alignment.Center) {
            Icon(
                SettingsIcons.Backup,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }

    /** What the screen does. */
    val headerTwo: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.des_backup_and_restore),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** Gap between the introduction and the first category. */
    val headerThree: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** Room below the last entry. */
    val headerFour: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
