/*
 * Bundles a lock object, two maps keyed by work-spec id, a nullable wake lock and the application
 * context. HashMap is not thread-safe, so access from several threads needs k held.
 */
package n6

import android.content.Context
import android.os.PowerManager

/**
 * The work processor's foreground bookkeeping: [k] its lock, [g] enqueued runs by work-spec id,
 * [f] runs in the foreground, [a] the foreground wake lock, [b] the application context.
 */
class e_2(@JvmField val b: Context) {
    @JvmField val k: Any = Any()
    @JvmField val g: MutableMap<String, Any?> = HashMap()
    @JvmField val f: MutableMap<String, Any?> = HashMap()
    @JvmField var a: PowerManager.WakeLock? = null

    companion object {
        @JvmField val l: String = "Processor"
    }
}
