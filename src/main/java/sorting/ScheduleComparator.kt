/*
 * Both values must be ClassSchedule instances, or the casts throw ClassCastException, including
 * for null.
 */
package sorting

import app.model.ClassSchedule

/** Orders classes by weekday, then start time "HH:mm" (kind 3). */
class ScheduleComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as ClassSchedule
        val second = b as ClassSchedule
        // Times compare as text, so zero padding matters: "09:30" sorts before "10:00", but "9:30"
        // would sort after it.
        return compareValuesBy(first, second, { it.dayOfWeek }, { it.startTime })
    }
}
