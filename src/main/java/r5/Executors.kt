package r5

/** java.util.concurrent.Executor. */
typealias z_2 = java.util.concurrent.Executor
