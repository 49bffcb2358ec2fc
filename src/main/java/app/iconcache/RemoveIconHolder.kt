package app.iconcache

import androidx.compose.ui.graphics.vector.ImageVector

/** The Rounded.Remove vector, built on first use. */
object RemoveIconHolder {
    @JvmField
    var remove: ImageVector? = null
}
