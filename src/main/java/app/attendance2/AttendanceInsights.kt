/*
 * Turns present and absent counts and a target percentage into one message with an icon. It picks
 * one of four cases: nothing recorded, classes can still be missed, at the edge, or a run of
 * classes must be attended.
 */
package app.attendance2

import app.handlers.AttendanceIcon
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The insight shown under a subject's calendar: how many classes can be missed while staying at
 * [targetPercent] (0..100), or how many must be attended in a row to reach it.
 */
fun attendanceInsight(present: Int, absent: Int, targetPercent: Float): AttendanceInsight {
    val total = present + absent
    if (total == 0) return AttendanceInsight("No attendance recorded yet", AttendanceIcon.INFO)
    // Coerced into 1..100, so target is never zero, which the division present / target needs; 0
    // becomes 1%.
    val target = targetPercent.coerceIn(1f, 100f) / 100f
    val percent = present * 100f / total
    return if (present >= target * total) {
        // present / (total + k) >= target  =>  k <= present / target - total
        val canMiss = floor(present / target - total + 1e-4f).toInt()
        if (canMiss > 0) {
            AttendanceInsight("You can miss $canMiss more ${classes(canMiss)} and stay above ${targetPercent.toInt()}%", AttendanceIcon.ON_TRACK)
        } else {
            AttendanceInsight("You are at ${"%.1f".format(percent)}%: don't miss the next class", AttendanceIcon.WARNING)
        }
    } else if (target >= 1f) {
        AttendanceInsight("A target of 100% can no longer be reached", AttendanceIcon.CRITICAL)
    } else {
        // (present + k) / (total + k) >= target  =>  k >= (target * total - present) / (1 - target)
        val needed = ceil((target * total - present) / (1f - target) - 1e-4f).toInt()
        AttendanceInsight("Attend the next $needed ${classes(needed)} to reach ${targetPercent.toInt()}%", AttendanceIcon.CRITICAL)
    }
}

private fun classes(n: Int) = if (n == 1) "class" else "classes"
