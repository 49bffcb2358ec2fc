package app.work

/** Data: a worker's input or output. */
typealias WorkData = androidx.work.Data

/** WorkInfo.State of a work spec. */
typealias WorkStateHolder = androidx.work.WorkInfo.State
