package qf

/** CoroutineStart. */
typealias b0_2 = kotlinx.coroutines.CoroutineStart
