package qf

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
