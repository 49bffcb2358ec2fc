package app.foreground

import session.MeasurementSession

/** The ad measurement sessions: all of them, and those started and not finished. */
object SessionRegistry {
    @JvmField
    val sessions: MutableCollection<MeasurementSession> = ArrayList()

    @JvmField
    val activeSessions: MutableCollection<MeasurementSession> = ArrayList()

    val instance: SessionRegistry? get() = this
}

/** Told when the app comes to or leaves the foreground. */
interface ForegroundListener {
    fun setForeground(foreground: Boolean)
}
