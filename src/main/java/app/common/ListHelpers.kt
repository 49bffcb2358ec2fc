/*
 * Builds two-element lists and keeps a static slot for the chevron-right vector, which is null
 * until assigned.
 */
package app.common

import androidx.compose.ui.graphics.vector.ImageVector

/** Merged helpers: a list of two items, and the cached Rounded.ChevronRight vector. */
object ListHelpers {
    @JvmField
    var chevronRight: ImageVector? = null

    @JvmStatic
    fun listOf(first: Any?, second: Any?): List<Any?> = kotlin.collections.listOf(first, second)
}
