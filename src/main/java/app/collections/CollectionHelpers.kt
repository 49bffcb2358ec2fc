/*
 * Hands out the rounded close icon and makes read-only copies of maps.
 */
package app.collections

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Merged helpers: the icon of an absent mark, and a read-only copy of a map. */
object CollectionHelpers {
    /** Icons.Rounded.Close, shown with the Absent label. */
    @JvmStatic
    fun absentIcon(): ImageVector = Icons.Rounded.Close

    /**
     * Copies the entries, so later writes to the source map are not seen.
     */
    @JvmStatic
    fun <K, V> toMap(map: Map<out K, V>): Map<K, V> = map.toMap()
}
