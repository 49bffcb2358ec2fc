/*
 * Returns two ClassSchedule fields unchanged under other names, with no conversion.
 */
package app.ui.components

import app.model.ClassSchedule

// The class-schedule fields under the names the subject card's next-class label uses.

/** Day of the week, 1 (Monday) to 7 (Sunday). */
internal val ClassSchedule.day: Int get() = dayOfWeek

internal val ClassSchedule.isActive: Boolean get() = isEnabled
