/*
 * Exposes WorkManager constraint flags as properties, each getter calling the Constraints method
 * of the same name.
 */
package app.constraints

import androidx.work.Constraints

val Constraints.requiresCharging: Boolean get() = requiresCharging()
val Constraints.requiresBatteryNotLow: Boolean get() = requiresBatteryNotLow()
val Constraints.requiresStorageNotLow: Boolean get() = requiresStorageNotLow()
