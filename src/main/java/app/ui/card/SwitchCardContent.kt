/*
 * Renders a settings card row in one of two forms fixed at construction: a toggle row backed by
 * caller-owned checked and enabled states, or a plain tappable row tied to a SettingsViewModel.
 * Each constructor fills its own form's fields and sets the other form's fields to null. Content
 * picks the layout by testing whether checked and enabled are both non-null. Content extends
 * ColumnScope, so it can only be called inside a Column. Both forms share one icon, title and
 * subtitle layout and pass taps to the supplied onClick.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.ui.components.ToggleSwitch

class SwitchCardContent {
    private val modifier: Modifier
    private val onClick: () -> Unit

    private val icon: ImageVector?
    private val contentDescription: String?
    private val title: String
    private val subtitle: String

    /**
     * Set only by the first constructor; both being non-null is what selects the switch layout in
     * Content.
     */
    private val checked: MutableState<Boolean>?
    private val enabled: MutableState<Boolean>?

    private val viewModel: SettingsViewModel?
    private val backupState: BackupState?

    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: MutableState<Boolean>,
        icon: ImageVector?,
        contentDescription: String?,
        title: String,
        subtitle: String,
        checked: MutableState<Boolean>,
    ) {
        this.modifier = modifier
        this.onClick = onClick
        this.icon = icon
        this.contentDescription = contentDescription
        this.title = title
        this.subtitle = subtitle
        this.checked = checked
        this.enabled = enabled
        // Leaving these null is harmless because this form always takes the switch branch, which
        // never reads viewModel.
        this.viewModel = null
        this.backupState = null
    }

    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        viewModel: SettingsViewModel,
        backupState: BackupState,
        icon: ImageVector?,
        contentDescription: String?,
        title: String,
        subtitle: String,
    ) {
        this.modifier = modifier
        this.onClick = onClick
        this.icon = icon
        this.contentDescription = contentDescription
        this.title = title
        this.subtitle = subtitle
        this.viewModel = viewModel
        this.backupState = backupState
        // Nulling these sends Content to the else branch, which dereferences viewModel with !!;
        // this constructor is what guarantees it is set there.
        this.checked = null
        this.enabled = null
    }

    @Composable
    fun ColumnScope.Content() {
        if (checked != null && enabled != null) {
            // Disabled rows turn off the click and draw at half opacity. Reading enabled.value
            // during composition makes the row recompose whenever that state changes.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick, enabled = enabled.value)
                    .padding(horizontal = 20.dp, vertical = 17.dp)
                    .alpha(alpha = if (enabled.value == true) 1f else 0.5f),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }

                // Weight 1f gives the text column all width left after the icon and switch, so the
                // switch stays pinned to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    // An empty title or subtitle emits no Text at all, so no 7.dp gap is added for
                    // a missing line.
                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            modifier = Modifier.alpha(0.95f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.alpha(0.9f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // The switch ignores the new value it is handed and just runs onClick, the same as
                // a row tap, so flipping checked is left entirely to the caller's onClick.
                ToggleSwitch(
                    checked = checked.value,
                    onCheckedChange = { onClick() },
                    enabled = enabled.value
                )
            }
        } else {
            // This form shows no switch; a tap asks the view model to refresh the notification
            // permission, then runs onClick.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        viewModel!!.refreshNotificationPermission()
                        onClick()
                    })
                    .padding(horizontal = 20.dp, vertical = 17.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }

                // No trailing control follows in this form, so the weighted column fills the rest
                // of the row after the icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            modifier = Modifier.alpha(0.95f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.alpha(0.9f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
