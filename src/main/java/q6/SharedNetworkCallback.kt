/*
 * Reads and writes static fields of two WorkManager classes by reflection. Every property access
 * repeats the field lookup through hiddenField and reads or writes with a null receiver, so the
 * fields must be static. Nothing is cached here, so each read sees the current value.
 */
package q6

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.lambda.hiddenField

private const val SHARED_CALLBACK = "androidx.work.impl.constraints.SharedNetworkCallback"

/**
 * WorkManager's SharedNetworkCallback (a non-public object): `a` the callback, `b` its requests
 * lock, `c` its requests by listener, `d` its cached capabilities, `e` whether they were read.
 */
object h_2 {
    val a: ConnectivityManager.NetworkCallback
        get() = hiddenField(SHARED_CALLBACK, "INSTANCE").get(null) as ConnectivityManager.NetworkCallback

    /**
     * The !! turns a null lock into a NullPointerException.
     */
    val b: Any
        get() = hiddenField(SHARED_CALLBACK, "requestsLock").get(null)!!

    @Suppress("UNCHECKED_CAST")
    val c: MutableMap<Any?, Any?>
        get() = hiddenField(SHARED_CALLBACK, "requests").get(null) as MutableMap<Any?, Any?>

    var d: NetworkCapabilities?
        get() = hiddenField(SHARED_CALLBACK, "cachedCapabilities").get(null) as NetworkCapabilities?
        set(value) = hiddenField(SHARED_CALLBACK, "cachedCapabilities").set(null, value)

    /**
     * getBoolean and setBoolean need a primitive boolean field; any other field type fails with
     * IllegalArgumentException.
     */
    var e: Boolean
        get() = hiddenField(SHARED_CALLBACK, "capabilitiesInitialized").getBoolean(null)
        set(value) = hiddenField(SHARED_CALLBACK, "capabilitiesInitialized").setBoolean(null, value)
}

/** `a` = the log tag of WorkManager's constraint tracking (WorkConstraintsTracker.kt's TAG). */
object k_2 {
    val a: String
        get() = hiddenField("androidx.work.impl.constraints.WorkConstraintsTrackerKt", "TAG").get(null) as String
}
