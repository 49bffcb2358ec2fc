package time

import java.util.Date

/** The current time as a Date. */
class DateProvider {
    fun now(): Date = Date()
}
