package app.constraints

import android.net.ConnectivityManager
import androidx.work.Logger

/** The network callback a network-request constraint registers. */
typealias NetworkStateCallback = ConnectivityManager.NetworkCallback

/** Log tag of WorkManager's constraint tracking. */
object ConstraintsLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
