package app.util

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Factories of platform helpers. */
object Factories {
    /** A Handler on [looper] whose messages are asynchronous (not held back by sync barriers). */
    @JvmStatic
    fun createHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
