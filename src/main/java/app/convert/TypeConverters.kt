package app.convert

/** WorkManager's Room type converters (WorkInfo.State to its stored Int, ...). */
typealias TypeConverters = androidx.work.impl.model.WorkTypeConverters
