package app.lambda

/** SnapshotMutableIntState, read through its IntState interface (`intValue()`). */
typealias SnapshotIntState = androidx.compose.runtime.IntState
