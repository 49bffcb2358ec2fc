package l1

typealias u_2 = androidx.compose.runtime.snapshots.StateObject
