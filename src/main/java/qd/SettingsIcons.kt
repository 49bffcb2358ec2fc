/*
 * Exposes Material outlined icons for settings rows. Despite the Cache names, nothing is stored
 * here: each property read or call goes straight to the Icons extension, which builds the vector
 * once and reuses it.
 */
package qd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Contrast
import androidx.compose.material.icons.outlined.SentimentNeutral
import androidx.compose.ui.graphics.vector.ImageVector

object BehaviorIconCache {
    val SentimentNeutral: ImageVector get() = Icons.Outlined.SentimentNeutral
}

object ContrastIconCache {
    val Contrast: ImageVector get() = Icons.Outlined.Contrast
}

object SettingsIcons {
    val Backup: ImageVector get() = Icons.Outlined.Backup

    fun rememberCalendarIcon(): ImageVector = Icons.Outlined.CalendarMonth
}
