package app.constraints

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import trackers.BatteryNotLowTracker
import trackers.ConstraintTracker
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec

class WorkConstraintController private constructor(
    tracker: ConstraintTracker,
    val kind: Int,
    override val limit: Int
) : ConstraintController<Any>(tracker) {

    /**
     * Kinds 2 and 3 get limit 7, kind 4 gets 9, all other kinds get 6.
     */
    constructor(tracker: ConstraintTracker, kind: Int) : this(
        tracker,
        kind,
        when (kind) {
            2 -> 7
            3 -> 7
            4 -> 9
            else -> 6
        }
    )

    /**
     * The battery tracker always maps to kind 1 with limit 5.
     */
    constructor(tracker: BatteryNotLowTracker) : this(tracker, 1, 5)

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return when (kind) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresBatteryNotLow
            2 -> workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
            3 -> {
                val network = workSpec.constraints.requiredNetworkType
                // TEMPORARILY_UNMETERED counts as unmetered only on SDK 30 and above.
                network == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && network == NetworkType.TEMPORARILY_UNMETERED)
            }
            else -> workSpec.constraints.requiresStorageNotLow
        }
    }

    /**
     * The value must match the kind's tracker type, or the cast throws ClassCastException.
     */
    override fun isViolated(value: Any): Boolean {
        return when (kind) {
            0 -> {
                val v: Boolean = (value as Boolean)
                !v
            }
            1 -> {
                val v: Boolean = (value as Boolean)
                !v
            }
            2 -> {
                val state = value as NetworkState

                (!state.isConnected || !state.isValidated)
            }
            3 -> {
                val state = value as NetworkState
                (!state.isConnected || state.isMetered)
            }
            4 -> {
                val v: Boolean = (value as Boolean)
                !v
            }
            else -> {
                val v: Boolean = (value as Boolean)
                !v
            }
        }
    }
}
