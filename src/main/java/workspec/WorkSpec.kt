package workspec

typealias WorkSpec = androidx.work.impl.model.WorkSpec
