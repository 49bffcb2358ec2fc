package vectors

import androidx.compose.runtime.collection.MutableVector

/** Compose's MutableVector of entries; `content` (internal there) is an extension beside its caller. */
typealias Registry = MutableVector<Any?>
