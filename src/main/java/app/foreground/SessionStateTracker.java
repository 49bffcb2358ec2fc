/*
 * Foreground listener that stamps the time whenever the app goes from background to foreground.
 * When notifyDates is set, it pushes a copy of that time to every active session's publisher. The
 * static block creates the singleton with a DateProvider and a fresh ForegroundActivityCallbacks.
 */
package app.foreground;

import java.util.Collections;
import java.util.Date;

import publisher.SessionStatePublisher;

import session.MeasurementSession;

import time.DateProvider;

public final class SessionStateTracker implements ForegroundListener {
    public static final SessionStateTracker INSTANCE;
    public DateProvider clock;
    public Date lastChangeTime;
    public boolean notifyDates;
    public ForegroundActivityCallbacks defaultState;
    public boolean foreground;

    @Override
    public final void setForeground(boolean foreground) {
        final boolean wasForeground = this.foreground;

        // Only the rising edge from background to foreground is stamped. Going to background, or
        // staying in the foreground, only updates the flag below.
        if (!wasForeground && foreground) {
            final Date now = new Date();
            final Date lastChangeTime = this.lastChangeTime;
            // A new time is kept only if it is later than the last one. A reading equal to or
            // earlier than it leaves the time unchanged and notifies nothing.
            if (lastChangeTime == null || now.after(lastChangeTime)) {
                this.lastChangeTime = now;

                if (notifyDates) {
                    // The loop walks a read-only view of the live collection, not a copy of it.
                    for (Object item : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.activeSessions)) {
                        final SessionStatePublisher statePublisher = ((MeasurementSession) item).statePublisher;
                        final Date changeTime = this.lastChangeTime;
                        // Each publisher gets its own clone, so a change to one Date does not
                        // affect the stored time or other sessions.
                        statePublisher.setLastActivity(changeTime != null ? (Date) changeTime.clone() : null);
                    }
                }
            }
        }
        // The flag is stored on every call, so a second true in a row adds no new timestamp.
        this.foreground = foreground;
    }

    static {
        final ForegroundActivityCallbacks callbacks = new ForegroundActivityCallbacks();
        final SessionStateTracker tracker = new SessionStateTracker();
        tracker.clock = new DateProvider();
        tracker.defaultState = callbacks;
        INSTANCE = tracker;
    }
}
