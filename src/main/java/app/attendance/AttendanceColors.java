/*
 * Immutable pair of background and foreground colors held as longs, with value equality, hashing
 * and a readable string built on q_2 helpers.
 */
package app.attendance;

import u1.q_2;

public final class AttendanceColors {
    public final long backgroundColor;
    public final long foregroundColor;

    public AttendanceColors(long backgroundColor, long foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceColors)) {
            return false;
        }
        AttendanceColors attendanceColors = (AttendanceColors) obj;
        // Each field is checked through q_2.c, background first, so a background mismatch returns
        // false before the foreground is looked at.
        if (!q_2.c(this.backgroundColor, attendanceColors.backgroundColor)) {
            return false;
        }
        return q_2.c(this.foregroundColor, attendanceColors.foregroundColor);
    }

    @Override
    public final int hashCode() {
        int unused = q_2.h;
        // The hash is 31 times the background's Long.hashCode plus the foreground's, where
        // Long.hashCode XORs the high and low 32 bits.
        return Long.hashCode(this.foregroundColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    @Override
    public final String toString() {
        return "AttendanceColors(background=" + q_2.i(this.backgroundColor) + ", foreground=" + q_2.i(this.foregroundColor) + ")";
    }
}
