/*
 * Holds one pure bit helper: the result keeps one masked part of the input as it is and merges the
 * other two masked parts through one-bit shifts.
 */
package app.dialog

/**
 * Compose runtime's updateChangedFlags (published but internal there, so Kotlin cannot call it):
 * turns the caller's "different" bits into "same" bits for a restarted composable.
 */
internal fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 306783378
    val highBits = flags and 613566756
    return (flags and -920350135) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
