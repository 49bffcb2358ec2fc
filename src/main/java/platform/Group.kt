/*
 * Exposes a mutable entry vector and the callback to run once the vector is empty.
 */
package platform

import androidx.compose.runtime.collection.MutableVector

/** A group of registered entries that runs [onEmpty] when its last entry is removed. */
interface Group {
    val entries: MutableVector<Any?>
    val onEmpty: () -> Unit
}
