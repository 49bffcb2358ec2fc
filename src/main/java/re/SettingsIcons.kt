/*
 * Names the outlined Material icons used by settings, and one empty entry group shared as a
 * default.
 */
package re

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Colorize
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.TextFields
import androidx.compose.ui.graphics.vector.ImageVector
import app.settings3.EntryGroup
import app.settings3.SettingsItem

object IconCache {
    /**
     * Each getter reads the library icon on every access, and this object stores nothing itself.
     */
    val palette: ImageVector get() = Icons.Outlined.Palette
    val language: ImageVector get() = Icons.Outlined.Language
    val colorize: ImageVector get() = Icons.Outlined.Colorize
    val textFields: ImageVector get() = Icons.Outlined.TextFields
}

object DarkThemeIcons {
    fun darkThemeIcon(): ImageVector = Icons.Outlined.DarkMode
}

/**
 * DefaultEntry is created once, when SettingsDefaults is first used, and the same instance is
 * returned after that.
 */
object SettingsDefaults {
    /** An entry group with no entries. */
    val DefaultEntry: SettingsItem = EntryGroup(emptyList())
}
