/*
 * Dispatches each emitted value, by caseIndex, to one of nine branches: back-gesture progress, a
 * boolean recomputed from a transition, backup export and import launches, a value built from a
 * RoomDatabase, a drop-while filter, a counted pass-through, a context switch, UI event handling,
 * and a preference lookup with a default. Every instance keeps three untyped slots (input, output,
 * callback), and emit casts them back to the types its branch expects. The constructor and
 * caseIndex must therefore agree, or emit throws ClassCastException. Three constructors fix the
 * case themselves (2, 4 and 6), and the other two take it from the caller.
 */
package app.attendance.subject

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import app.backup2.BackupRestoreViewModel
import app.events.RestoreEvent
import app.events.SettingKeyEvent
import app.events.ActionEvent
import app.events.IntentEvent
import app.events.NavigateEvent
import app.keys.SettingKey
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.activity.BackEventCompat
import androidx.room.RoomDatabase
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.Transition

/**
 * A [FlowCollector] shared by several collectors; [caseIndex] selects what [emit] does with each value.
 */
class FlowHandler<T> :
    FlowCollector<T> {
    val caseIndex: Int
    /**
     * The meaning of this slot depends on caseIndex: a MutableState for cases 0, 1 and 7, a view
     * model in case 2, the downstream collector in case 3 and in the default branch, a shared Ref
     * in cases 4 and 5, and a CoroutineContext in case 6.
     */
    val input: Any?
    val output: Any?
    val callback: Any?

    constructor(output: Any?, callback: Any?, input: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.output = output
        this.callback = callback
        this.input = input
    }

    constructor(input: Any?, output: Any?, callback: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.input = input
        this.output = output
        this.callback = callback
    }

    /**
     * Case 4 keeps the matched flag in a Ref so that it survives between emit calls, and once the
     * flag is set it is never cleared.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<*>,
        predicate: suspend (Any?) -> Boolean,
    ) {
        caseIndex = 4
        input = matched
        output = downstream
        callback = predicate
    }

    constructor(
        viewModel: BackupRestoreViewModel,
        saveLauncher: ActivityResultLauncher<String>,
        openLauncher: ActivityResultLauncher<Array<String>>,
        state: MutableState<*>,
    ) {
        caseIndex = 2
        input = viewModel
        output = saveLauncher
        callback = openLauncher
    }

    constructor(downstream: FlowCollector<*>, emitContext: CoroutineContext) {
        caseIndex = 6
        input = emitContext
        output = downstream
        callback = null
    }

    override suspend fun emit(obtainedValue: T) {
        when (this.caseIndex) {
            0 -> {
                val backEvent = obtainedValue as BackEventCompat
                // The float state is updated only while the list holds more than one element, so
                // with a list of size 1 a back event changes nothing.
                if ((this.input as MutableState<List<*>>).value.size > 1) {
                    (this.output as MutableState<Boolean>).value = true
                    (this.callback as MutableFloatState).i(backEvent.c_3)
                }
            }
            1 -> {
                val enabled = obtainedValue as Boolean
                // When enabled, output becomes the stored two-argument function applied to
                // transition.a.l() and transition.d.value; when disabled it is simply false.
                val transition = this.callback as Transition<*>
                (this.output as MutableState<Boolean>).value =
                    if (enabled) (this.input as MutableState<(Any?, Any?) -> Boolean>).value.invoke(
                        transition.a.l(),
                        transition.d.value
                    )
                    else false
            }
            2 -> {
                // Keep the exported data, then ask where to save it
                if (obtainedValue is RestoreEvent) {
                    (this.input as BackupRestoreViewModel).callback = obtainedValue.data
                    (this.output as ActivityResultLauncher<String>).launch("backup_" + System.currentTimeMillis() + ".driftly")
                } else if (obtainedValue is ActionEvent) {
                    (this.callback as ActivityResultLauncher<Array<String>>).launch(arrayOf("application/octet-stream"))
                }
            }
            // Here input is the downstream collector, not output as in cases 4 to 6. The received
            // value is not forwarded; only the result built from the database and the callback is
            // emitted.
            3 -> {
                val downstream = this.input as FlowCollector<Any?>
                downstream.emit(
                    qd.i.v(this.output as RoomDatabase, true, false, this.callback as (Any?) -> Any?)
                )
            }
            4 -> {
                // Drops values until the predicate first fails, then passes every value on
                val matched = this.input as Ref.BooleanRef
                val downstream = this.output as FlowCollector<Any?>
                // For example, values 1, 2, 5, 1 with the predicate "less than 3" drop 1 and 2,
                // then pass 5, and they also pass the later 1 because the flag is already set.
                if (matched.element) {
                    downstream.emit(obtainedValue)
                    return
                }
                if ((this.callback as suspend (Any?) -> Boolean).invoke(obtainedValue)) {
                    return
                }
                matched.element = true
                downstream.emit(obtainedValue)
            }
            5 -> {
                // Passes values on until the count is reached, then hands the value to the abort path
                val downstream = this.output as FlowCollector<Any?>
                if (++(this.input as Ref.IntRef).element < 1) {
                    downstream.emit(obtainedValue)
                } else {
                    tf.x0_2.d(downstream, obtainedValue, this.callback)
                }
            }
            6 -> {
                // The caller suspends until the downstream emit finishes inside emitContext, then
                // resumes in its own context.
                kotlinx.coroutines.withContext(this.input as CoroutineContext) { (this@FlowHandler.output as FlowCollector<Any?>).emit(obtainedValue) }
            }
            7 -> {
                // Values of other types, and a SettingKeyEvent for any other setting, are ignored.
                if (obtainedValue is IntentEvent) {
                    (this.output as Context).startActivity(obtainedValue.intent)
                } else if (obtainedValue is NavigateEvent) {
                    j5.y_2.a(this.callback as j5.y_2, obtainedValue.uri)
                } else if (obtainedValue is SettingKeyEvent && obtainedValue.setting == SettingKey.FONT_FAMILY) {
                    (this.input as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // Stored preference, or the default when it is not set
                val downstream = this.input as FlowCollector<Any?>
                // The key is read as a String. A missing key gives null, so the callback string is
                // emitted instead, and that string may itself be null.
                val stored = (obtainedValue as Preferences)[this.output as Preferences.Key<String>]
                downstream.emit(stored ?: this.callback as String?)
            }
        }
    }
}
