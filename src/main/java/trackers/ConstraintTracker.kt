/*
 * Tracks a system value for listeners, starting tracking with the first listener and stopping it
 * once the last is removed; BatteryNotLowTracker reads the battery broadcasts to decide whether
 * the battery counts as not low.
 */
package trackers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * A tracked system value: listeners get the current value when they register and every change
 * after; tracking runs while at least one listener is registered.
 */
abstract class ConstraintTracker(protected val appContext: Context) {
    private val listeners = LinkedHashSet<(Any?) -> Unit>()
    var state: Any? = null
        private set

    abstract fun readSystemState(): Any?
    protected abstract fun startTracking()
    protected abstract fun stopTracking()

    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: (Nothing) -> Unit) {
        val l = listener as (Any?) -> Unit
        synchronized(listeners) {
            // A duplicate add returns false, so tracking is not restarted, yet the listener is
            // still called below.
            if (listeners.add(l) && listeners.size == 1) {
                state = readSystemState()
                startTracking()
            }
        }
        l(state)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: (Nothing) -> Unit) {
        synchronized(listeners) {
            if (listeners.remove(listener as (Any?) -> Unit) && listeners.isEmpty()) stopTracking()
        }
    }

    protected fun update(value: Any?) {
        val current = synchronized(listeners) {
            if (value == state) return
            state = value
            // The copy lets listeners run outside the lock; an equal value returns early and
            // notifies no one.
            listeners.toList()
        }
        current.forEach { it(value) }
    }
}

/** Whether the battery is not low, from the battery broadcasts. */
class BatteryNotLowTracker(context: Context) : ConstraintTracker(context) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_OKAY -> update(true)
                Intent.ACTION_BATTERY_LOW -> update(false)
            }
        }
    }

    override fun readSystemState(): Any? {
        // With no sticky battery intent the battery counts as not low.
        val status = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return true
        val level = status.getIntExtra("level", -1)
        val scale = status.getIntExtra("scale", -1)
        val plugged = status.getIntExtra("status", -1) == android.os.BatteryManager.BATTERY_STATUS_CHARGING
        // Charging, an unknown scale, or a level above 15% counts as not low: level 10 of scale
        // 100 gives 0.10, so false unless charging.
        return plugged || scale <= 0 || level.toFloat() / scale > 0.15f
    }

    override fun startTracking() {
        appContext.registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_BATTERY_LOW)
        })
    }

    override fun stopTracking() = appContext.unregisterReceiver(receiver)
}
