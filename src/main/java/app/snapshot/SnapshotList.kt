package app.snapshot

typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias SnapshotListIterator = MutableListIterator<Any?>
