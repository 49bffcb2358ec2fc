package telemetry

import android.os.IBinder
import android.os.IInterface
import client.Client

/** The telemetry API client (a Play services client). */
open class TelemetryClient : com.google.android.gms.common.internal.a_2(), Client

/** The proxy of the remote telemetry service. */
class ServiceProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote
}
