/*
 * Adapts Compose, navigation and app types to the short member names FlowHandler and StateSyncJob
 * read, each one a plain pass-through to a real property or setter. Nothing is cached. Every
 * access to `a` or `d` builds a fresh wrapper that reads the Transition when asked, so a held
 * wrapper reports the current state rather than the state at its creation.
 */
package app.attendance.subject

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.backup2.BackupRestoreViewModel
import app.events.NavigateEvent
import app.events.RestoreEvent
import app.events.SettingKeyEvent
import app.keys.SettingKey
import app.settings3.RestoreScope

// Members that FlowHandler and StateSyncJob read under their short names.

/** A Transition's transitionState as the app code reads it (`a`): `l()` is its current state. */
internal class TransitionStateReader(private val transition: Transition<*>) {
    /**
     * Reads currentState on every call, because the reader keeps only the Transition and no copy
     * of its state.
     */
    fun l(): Any? = transition.currentState
}

/** Transition.transitionState (`a`). */
internal val Transition<*>.a: TransitionStateReader get() = TransitionStateReader(this)

/** Transition's target-state holder (`d`): its value is targetState, read as snapshot state. */
internal val Transition<*>.d: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = this@d.targetState
    }

/** MutableFloatState `i(v)` = floatValue = v. */
internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** The scope of an asked-for backup (Exported `data`). */
internal val RestoreEvent.data: RestoreScope get() = scope

/** What the next backup holds (`callback`): the view model's backupScope, which backupAndReport reads. */
internal var BackupRestoreViewModel.callback: RestoreScope
    get() = backupScope
    set(value) {
        backupScope = value
    }

/** ShareRequest's target (`uri`): the route or deep-link Uri to navigate to. */
internal val NavigateEvent.uri: Any get() = route

/** Flag's setting key (`setting`). */
internal val SettingKeyEvent.setting: SettingKey get() = key
