package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The Rounded.Replay and Rounded.Delete vectors, each built on first use. */
object RoundedIconCache {
    @JvmField
    var replay: ImageVector? = null

    @JvmField
    var delete: ImageVector? = null
}
