/*
 * A process-wide mutable flag word for Parcel write calls, starting at 0.
 */
package parcel

object ParcelHelper {
    /** Flags for parcel writes (none). */
    @JvmField
    var flags: Int = 0
}
