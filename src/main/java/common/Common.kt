/*
 * Declares the Parcel-writing contract, plus a null check that returns the value or throws
 * NullPointerException with the given message.
 */
package common

import android.os.Parcel

/** Data written into a parcel (Parcelable's write half). */
interface Payload {
    fun writeToParcel(dest: Parcel, flags: Int)
}

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
