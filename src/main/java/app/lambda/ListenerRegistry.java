/*
 * Holds listener and pending lists alongside a lock object. The no-argument form creates a new
 * lock and two empty ArrayLists. The other form takes all three from the caller, so several
 * registries can share one lock.
 */
package app.lambda;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public Object listeners;
    public final Object lock;
    public Object pending;
    public boolean initialized;

    public ListenerRegistry() {
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.pending = new ArrayList();
        initialized = true;
    }

    public ListenerRegistry(Object lock, List listeners, List pending) {
        this.lock = lock;
        this.listeners = listeners;
        this.pending = pending;
        initialized = true;
    }
}
