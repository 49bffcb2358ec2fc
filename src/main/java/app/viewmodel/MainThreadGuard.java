/*
 * Checks that it is called on the main thread and throws when pendingCallbacks holds any entry.
 * The main thread is looked up once and cached in CompatUtils.
 */
package app.viewmodel;

import android.os.Looper;

import anim.IteratorErrors;

import java.util.HashSet;
import java.util.Iterator;

import support.CompatUtils;

public final class MainThreadGuard {
    public final HashSet pendingCallbacks = new HashSet();

    public final void assertNoPendingCallbacks() {
        if (CompatUtils.mainThread == null) {
            CompatUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != CompatUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pendingCallbacks.iterator();
        if (it.hasNext()) {
            // Fails on the first pending entry, using the exception that IteratorErrors builds
            // from the iterator.
            throw IteratorErrors.fromNext(it);
        }
    }
}
