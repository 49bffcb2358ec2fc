package k4

import android.os.Handler
import android.os.Looper

/** Runs delayed tasks on the main looper's handler (DelayedTokenScheduler). */
class HandlerScheduler(val handler: Handler = Handler(Looper.getMainLooper()))
