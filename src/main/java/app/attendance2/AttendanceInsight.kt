/*
 * Holds an insight message together with the attendance icon that goes with it.
 */
package app.attendance2

import app.handlers.AttendanceIcon

data class AttendanceInsight(val message: String, val icon: AttendanceIcon)
