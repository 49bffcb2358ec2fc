/*
 * Names WorkManager's Data as g_2 and builds Constraints from a work-spec row by handing every
 * column value to qd.WorkNetworkRequest.constraints.
 */
package m6

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType

typealias g_2 = Data

/** Constraints of a workspec row (the network request is NetworkRequestCompat, internal to Kotlin). */
fun d_2(
    request: Any, type: NetworkType, charging: Boolean, idle: Boolean, batteryNotLow: Boolean, storageNotLow: Boolean,
    updateDelay: Long, maxDelay: Long, triggers: Set<Constraints.ContentUriTrigger>,
): Constraints = qd.WorkNetworkRequest.constraints(request, type, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers)
