/*
 * Runs one fixed step per caseId, each tied to the single Int argument, and returns the result as
 * Any?. Cases 1 and 6 delete attendance rows for a subject or the subject row itself and return
 * Unit. Cases 2 and 3 return summed absent or present counts. Cases 4, 5 and 7 map rows into
 * AttendanceEntity, ClassScheduleEntity and SubjectEntity, and the else branch reads queued
 * workspec rows into WorkSpec objects. Every database case prepares a statement from the given
 * connection, binds argument to its only placeholder, steps it, and closes the statement in
 * finally, so a throw while reading still releases it.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.foundation.lazy.LazyListState
import androidx.work.WorkInfo
import schedule.model.AttendanceEntity
import schedule.model.ClassScheduleEntity
import schedule.model.SubjectEntity
import java.util.ArrayList
import androidx.work.impl.model.WorkSpec

// caseId selects the block to run; argument is the value bound to its query
class DaoQueryFunction(private val argument: Int, private val caseId: Int) : (Any?) -> Any? {

    /**
     * Fixes caseId at 0 for the list-state block.
     */
    constructor(source: LazyListState, argument: Int) : this(argument, 0)

    /**
     * p1 must be an LazyListState for block 0 and a SQLiteConnection for every other block; any other type
     * fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 7, negative ones included, falls through to the else branch and
        // reads workspec rows.
        when (caseId) {
            0 -> {
                val target = p1 as LazyListState
                val current = u6.e_2.c()
                val callback = current?.e()
                u6.e_2.m(current, u6.e_2.h(current), callback)
                target.javaClass
                // Block 0 always returns Unit, whatever the calls above produce.
                return Unit
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM attendance WHERE subjectId = ?")
                // The Int widens to Long without change for bindLong; for example, 12 becomes 12L.
                val boundId = argument.toLong()
                try {
                    // Placeholders are numbered from 1, so index 1 binds the single ? in the WHERE
                    // clause.
                    statement.bindLong(1, boundId)
                    // A DELETE returns no rows, so the result of step is ignored, and zero
                    // matching rows is not an error.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                // SUM over zero rows is NULL, and COALESCE turns it into 0, so a subject with no
                // attendance rows gives 0, not null.
                val statement: SQLiteStatement = connection.prepare("SELECT COALESCE(SUM(absentCount), 0) FROM attendance WHERE subjectId = ?")
                val boundId = argument.toLong()
                try {
                    statement.bindLong(1, boundId)
                    // An aggregate query yields one row, so the else 0 covers only a step that
                    // finds none. For example, rows with absentCount 2 and 3 return 5. toInt keeps
                    // only the low 32 bits, so a sum beyond Int range does not come back
                    // unchanged.
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val connection = p1 as SQLiteConnection
                // Same shape as block 2 but sums presentCount; rows with 4 and 1 present return 5.
                val statement: SQLiteStatement = connection.prepare("SELECT COALESCE(SUM(presentCount), 0) FROM attendance WHERE subjectId = ?")
                val boundId = argument.toLong()
                try {
                    statement.bindLong(1, boundId)
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val connection = p1 as SQLiteConnection
                // SELECT * is read through the name lookups below, so the column order in the
                // table does not matter, but a missing column throws before any row is read.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM attendance WHERE subjectId = ?")
                val boundId = argument.toLong()
                val list: ArrayList<AttendanceEntity>
                try {
                    statement.bindLong(1, boundId)
                    val subjectIdIndex = getColumnIndexOrThrow(statement, "subjectId")
                    val dateIndex = getColumnIndexOrThrow(statement, "date")
                    val presentCountIndex = getColumnIndexOrThrow(statement, "presentCount")
                    val absentCountIndex = getColumnIndexOrThrow(statement, "absentCount")
                    list = ArrayList()
                    // Each step moves to the next row until it returns false; no matches leave an
                    // empty list rather than null.
                    while (statement.step()) {
                        val subjectId = statement.getLong(subjectIdIndex).toInt()
                        // date is read with getText and no isNull check, unlike the nullable
                        // columns in later blocks.
                        val date = statement.getText(dateIndex)
                        val presentCount = statement.getLong(presentCountIndex).toInt()
                        val absentCount = statement.getLong(absentCountIndex).toInt()
                        list.add(AttendanceEntity(subjectId, date, presentCount, absentCount))
                    }
                } finally {
                    statement.close()
                }
                // list is assigned inside try before the loop, so it is always set whenever the
                // try finishes normally.
                return list
            }
            5 -> {
                val connection = p1 as SQLiteConnection
                // Only enabled rows come back, ordered by day and then by startTime. startTime is
                // read as text, so times compare by character: 09:30 sorts before 10:00, but 9:30
                // would sort after it.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM class_schedules WHERE subjectId = ? AND isEnabled = 1 ORDER BY dayOfWeek ASC, startTime ASC")
                val boundId = argument.toLong()
                val list: ArrayList<ClassScheduleEntity>
                try {
                    statement.bindLong(1, boundId)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val subjectIdIndex = getColumnIndexOrThrow(statement, "subjectId")
                    val dayOfWeekIndex = getColumnIndexOrThrow(statement, "dayOfWeek")
                    val startTimeIndex = getColumnIndexOrThrow(statement, "startTime")
                    val endTimeIndex = getColumnIndexOrThrow(statement, "endTime")
                    val locationIndex = getColumnIndexOrThrow(statement, "location")
                    val isEnabledIndex = getColumnIndexOrThrow(statement, "isEnabled")
                    list = ArrayList()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val subjectId = statement.getLong(subjectIdIndex).toInt()
                        val dayOfWeek = statement.getLong(dayOfWeekIndex).toInt()
                        val startTime = statement.getText(startTimeIndex)
                        val endTime = statement.getText(endTimeIndex)
                        // location is the one nullable column here; isNull is checked first, so
                        // NULL gives null instead of text.
                        val location = if (statement.isNull(locationIndex)) null else statement.getText(locationIndex)
                        // Any nonzero stored value maps to true, though the WHERE clause already
                        // limits rows to isEnabled = 1.
                        val isEnabled = statement.getLong(isEnabledIndex).toInt() != 0
                        list.add(ClassScheduleEntity(id, subjectId, dayOfWeek, startTime, endTime, location, isEnabled))
                    }
                } finally {
                    statement.close()
                }
                return list
            }
            6 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM subjects WHERE id = ?")
                val boundId = argument.toLong()
                try {
                    statement.bindLong(1, boundId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            7 -> {
                val connection = p1 as SQLiteConnection
                // Column indexes are looked up before the first step, so a missing column throws
                // even when no subject matches.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM subjects WHERE id = ?")
                val boundId = argument.toLong()
                try {
                    statement.bindLong(1, boundId)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val subjectIndex = getColumnIndexOrThrow(statement, "subject")
                    val subjectCodeIndex = getColumnIndexOrThrow(statement, "subjectCode")
                    val targetPercentageIndex = getColumnIndexOrThrow(statement, "targetPercentage")
                    val histogramLabelIndex = getColumnIndexOrThrow(statement, "histogramLabel")
                    val isTargetSetIndex = getColumnIndexOrThrow(statement, "isTargetSet")
                    val savedYearIndex = getColumnIndexOrThrow(statement, "savedYear")
                    val savedMonthIndex = getColumnIndexOrThrow(statement, "savedMonth")
                    // Exactly one row is expected: no match throws IllegalStateException, and if
                    // several matched, only the first would be read.
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type '`in`.galtania.driftly.core.`data`.model.SubjectEntity'.")
                    }
                    val id = statement.getLong(idIndex).toInt()
                    val subject = statement.getText(subjectIndex)
                    val subjectCode = if (statement.isNull(subjectCodeIndex)) null else statement.getText(subjectCodeIndex)
                    // The stored Double is narrowed to Float, so 75.0 stays 75.0f but finer
                    // fractions can lose precision.
                    val targetPercentage = statement.getDouble(targetPercentageIndex).toFloat()
                    val histogramLabel = if (statement.isNull(histogramLabelIndex)) null else statement.getText(histogramLabelIndex)
                    val isTargetSet = statement.getLong(isTargetSetIndex).toInt() != 0
                    // savedYear and savedMonth stay null when their columns are NULL, rather than
                    // becoming 0.
                    val savedYear = if (statement.isNull(savedYearIndex)) null else statement.getLong(savedYearIndex).toInt()
                    val savedMonth = if (statement.isNull(savedMonthIndex)) null else statement.getLong(savedMonthIndex).toInt()
                    return SubjectEntity(id, subject, subjectCode, targetPercentage, histogramLabel, isTargetSet, savedYear, savedMonth)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // Picks rows with state 0 and schedule_requested_at -1, oldest last_enqueue_time
                // first. The LIMIT is argument minus the count of rows whose schedule_requested_at
                // is not -1, whose content_uri_triggers is empty and whose state is not 2, 3 or 5.
                // With argument 20 and 15 such rows the limit is 5, and MAX(..., 0) turns a
                // negative difference into 0.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
                val list: ArrayList<WorkSpec>
                try {
                    // The only placeholder sits inside the LIMIT subquery, so argument here is a
                    // count, not an id.
                    statement.bindLong(1, argument.toLong())
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val stateIndex = getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex = getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex = getColumnIndexOrThrow(statement, "input")
                    val outputIndex = getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex = getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex = getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex = getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex = getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex = getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex = getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex = getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex = getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex = getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex = getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex = getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    list = ArrayList()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        // The stored integer is passed to qd.d_2.w, whose result is typed as
                        // WorkInfo.State. The policy and network columns below are likewise passed
                        // through qd.d_2 as integers.
                        val state: WorkInfo.State = qd.d_2.w(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        val inputBlob = statement.getBlob(inputIndex)
                        val defaultInstance = m6.g_2.b
                        val input = wg.b_2.A(inputBlob)
                        val output = wg.b_2.A(statement.getBlob(outputIndex))
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = qd.d_2.t(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Integer flag columns map 0 to false and any other value to true.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy = qd.d_2.v(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // This column is nullable: NULL stays null, 0 becomes false and any other
                        // value true, giving a three-valued Boolean?.
                        val backoffOnSystemInterruptionsValue: Number? = if (statement.isNull(backoffOnSystemInterruptionsIndex)) null else statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                        val backoffOnSystemInterruptions = if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue.toInt() != 0 else null
                        val requiredNetworkType = qd.d_2.u(statement.getLong(requiredNetworkTypeIndex).toInt())
                        val requiredNetworkRequest = qd.d_2.P(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = qd.d_2.j(statement.getBlob(contentUriTriggersIndex))
                        // The network, device and content-trigger columns are grouped into one
                        // m6.d_2, which is passed as a single argument to WorkSpec.
                        val constraints = m6.d_2(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers)
                        // The constraints object goes tenth, between flex_duration and
                        // run_attempt_count, so the argument order here must follow the WorkSpec
                        // constructor.
                        list.add(WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions))
                    }
                } finally {
                    statement.close()
                }
                // An empty result, including one cut off by a LIMIT of 0, returns an empty list.
                return list
            }
        }
    }
}
