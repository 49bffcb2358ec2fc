package work

typealias Constraints = androidx.work.Constraints
typealias NetworkType = androidx.work.NetworkType
