package qf

typealias u1_2 = kotlinx.coroutines.Job
