package app.workdb

/*
 * WorkManager's Room entities and the DAOs whose generated bodies app.focus.LambdaDispatcher
 * kinds 4 to 12 are.
 */

typealias SystemIdInfo = androidx.work.impl.model.SystemIdInfo
typealias SystemIdInfoAdapter = androidx.work.impl.model.SystemIdInfoDao
typealias WorkTag = androidx.work.impl.model.WorkTag
typealias WorkTagAdapter = androidx.work.impl.model.WorkTagDao
typealias WorkProgress = androidx.work.impl.model.WorkProgress
typealias WorkProgressAdapter = androidx.work.impl.model.WorkProgressDao
typealias Preference = androidx.work.impl.model.Preference
typealias PreferenceAdapter = androidx.work.impl.model.PreferenceDao
typealias WorkName = androidx.work.impl.model.WorkName
typealias WorkNameAdapter = androidx.work.impl.model.WorkNameDao
typealias WorkSpec = androidx.work.impl.model.WorkSpec
typealias WorkSpecAdapter = androidx.work.impl.model.WorkSpecDao
typealias WorkSpecDependency = androidx.work.impl.model.Dependency
typealias WorkSpecDependencyAdapter = androidx.work.impl.model.DependencyDao
