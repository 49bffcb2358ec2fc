/*
 * Holds one writable value shared across the process, read and set from Java.
 */
package device

/** The device's output mode as the ad measurement reports it (2 = unknown). */
object OutputMode {
    @JvmStatic
    var current: Int = 2
}
