package qd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Outlined.Settings for qd.e0_2.n(). */
internal fun outlinedSettingsIcon(): ImageVector = Icons.Outlined.Settings
