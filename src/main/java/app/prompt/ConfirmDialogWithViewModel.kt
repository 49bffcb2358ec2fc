package app.prompt

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The drawer's Settings entry; [onClick] closes the drawer and opens the settings (compiled form). */
fun ConfirmDialogWithViewModel(
    modifier: Modifier?,
    label: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        NavigationDrawerItem(
            label = { Text(label ?: "Settings") },
            selected = false,
            onClick = onClick,
            modifier = (modifier ?: Modifier).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Filled.Settings, contentDescription = null) }
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
