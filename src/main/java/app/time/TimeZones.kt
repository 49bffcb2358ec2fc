/*
 * Holds the GMT TimeZone, created once when TimeZones is first accessed.
 */
package app.time

import java.util.TimeZone

object TimeZones {
    @JvmField
    val GMT: TimeZone = TimeZone.getTimeZone("GMT")
}
