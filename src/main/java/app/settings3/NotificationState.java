/*
 * Immutable set of three notification toggles with value equality and hashing over all three
 * flags.
 */
package app.settings3;

import q.m0_2;

public final class NotificationState {
    public final boolean enableNotifications;
    public final boolean markAttendance;
    public final boolean missedAttendance;

    public NotificationState(boolean enableNotifications, boolean markAttendance, boolean missedAttendance) {
        this.enableNotifications = enableNotifications;
        this.markAttendance = markAttendance;
        this.missedAttendance = missedAttendance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationState) {
            NotificationState notificationState = (NotificationState) obj;
            return this.enableNotifications == notificationState.enableNotifications && this.markAttendance == notificationState.markAttendance && this.missedAttendance == notificationState.missedAttendance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from enableNotifications times 31, then mixes in markAttendance and
        // missedAttendance through m0_2.e with multiplier 31. It then adds
        // Boolean.hashCode(false), the fixed constant 1237, so that last term never varies.
        return Boolean.hashCode(false) + m0_2.e(m0_2.e(Boolean.hashCode(this.enableNotifications) * 31, 31, this.markAttendance), 31, this.missedAttendance);
    }

    @Override
    public final String toString() {
        // updateAvailable is printed as false for every instance, and no field backs it.
        return "NotificationState(enableNotifications=" + this.enableNotifications + ", markAttendance=" + this.markAttendance + ", missedAttendance=" + this.missedAttendance + ", updateAvailable=false)";
    }
}
