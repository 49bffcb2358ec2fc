/*
 * Lets Kotlin code decode and rebuild WorkManager constraints through members that Kotlin cannot
 * reach, because Java sees Kotlin internal members under their module-suffixed names. fromBlob
 * decodes a stored network request, and constraints takes that request back as Object and casts it
 * before calling the full Constraints constructor.
 */
package qd;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

/** WorkManager's NetworkRequestCompat pieces, internal to Kotlin callers. */
public final class WorkNetworkRequest {
    private WorkNetworkRequest() {}

    public static NetworkRequestCompat fromBlob(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime(bytes);
    }

    /** Constraints(request, type, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers). */
    public static Constraints constraints(Object request, NetworkType type, boolean charging, boolean idle, boolean batteryNotLow,
            boolean storageNotLow, long updateDelay, long maxDelay, Set<Constraints.ContentUriTrigger> triggers) {
        return new Constraints((NetworkRequestCompat) request, type, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
    }
}
