package platform

import vectors.Registry

/** A group of registered entries that runs [onEmpty] when its last entry is removed. */
interface Group {
    val entries: Registry
    val onEmpty: () -> Unit
}
