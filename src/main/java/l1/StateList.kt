package l1

/** SnapshotStateList, used raw by the compiled code. */
typealias o_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
