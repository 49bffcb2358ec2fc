package app.navigation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver

/** Lifecycle observer bound to a context (added and removed by SwitchLambda 27). */
class LifecycleCallbacks(val context: Context, val kind: Int) : DefaultLifecycleObserver
