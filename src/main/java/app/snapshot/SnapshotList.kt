package app.snapshot

typealias SnapshotListIterator = MutableListIterator<Any?>
