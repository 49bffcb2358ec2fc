/*
 * Probes the runtime once; the result never changes afterwards.
 */
package config

/** Platform flags read once at class load. */
object Flags {
    /** Whether java.lang.ClassValue exists here, so per-class caches can use it. */
    @JvmField
    val enabled: Boolean = try {
        Class.forName("java.lang.ClassValue")
        true
    } catch (_: Throwable) {
        false
    }
}
