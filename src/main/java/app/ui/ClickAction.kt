/*
 * Collects the click and setup actions for settings dialogs, the subject form, a bias animation,
 * the notifications screen, foreground work and sheets into one Function0 whose MODE picks the
 * body. Each constructor writes the four payload slots in its own order, and the matching branch
 * casts them back, so where a value lives depends on the constructor and not on the slot's name.
 * Several branches launch coroutines and return at once, so callbacks they run afterwards are not
 * ordered after that work. Branch 6 returns null, and every other path returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import b1.*
import android.content.Context
import android.content.Intent

import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService

import app.handlers.CompletionAction
import app.models.LazySerializer18
import app.notifications.NotificationsRefreshTask
import app.keys.SettingKey
import app.settings2.SettingsActionCollector
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.subject.SubjectFormViewModel

import app.lambda.h3_2
import app.lambda.i1_2
import androidx.compose.runtime.MutableIntState

import j5.y_2

import java.util.UUID

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import m6.v_2

import work.scheduling.h0_2

import androidx.compose.animation.core.AnimationSpec
import r.b0_2
import androidx.compose.animation.core.TargetBasedAnimation

import v6.o_2

import androidx.compose.material3.DrawerState
import compose.material.l3_2
import androidx.compose.material3.SheetState
import compose.material.q2
import androidx.compose.material3.SheetValue
import androidx.work.ForegroundInfo
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Declared as Function0<Any?>; branch 6 returns null and all other branches return Unit.
 */
class ClickAction : Function0<Any?> {
    // Selects which of the actions below runs
    val MODE: Int
    /**
     * Slot types depend on MODE: mode 5 keeps the Function0 in first and the scope in third, while
     * mode 8 keeps the sheet state in third and the scope in second.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(settingsViewModel: SettingsViewModel, backupState: BackupState, onConfirm: Function0<Unit>, showDialog: i1_2) {
        // Mode 2 puts onConfirm in first and the backup state in third, the reverse of the
        // callback layout used by modes 0 and 1.
        this.MODE = 2
        this.second = settingsViewModel
        this.third = backupState
        this.first = onConfirm
        this.fourth = showDialog
    }

    /**
     * Stores the slots in declaration order, as ActionLambda's mode-0 confirm builds it; the mode
     * argument is not checked.
     */
    constructor(onDismiss: () -> Unit, settingsViewModel: SettingsViewModel, onConfirm: () -> Unit, showDialog: i1_2, mode: Int) {
        this.MODE = mode
        this.first = onDismiss
        this.second = settingsViewModel
        this.third = onConfirm
        this.fourth = showDialog
    }

    /** Mode 1 as the font dialog's confirm builds it: its choice is the dialog's MutableIntState. */
    constructor(onDismiss: () -> Unit, settingsViewModel: SettingsViewModel, onConfirm: () -> Unit, fontChoice: MutableIntState, mode: Int) :
        this(onDismiss as Any?, onConfirm as Any?, settingsViewModel as Any?, fontChoice as Any?, mode)

    /**
     * Mode 5 layout: the callback in first, y_2 in second, the scope in third and the DrawerState
     * in fourth.
     */
    constructor(alarmScheduler: Function0<Unit>, omrDaoWrapper: y_2, scope: CoroutineScope, attendanceConfigManager: DrawerState) {
        this.MODE = 5
        this.third = scope
        this.second = omrDaoWrapper
        this.first = alarmScheduler
        this.fourth = attendanceConfigManager
    }

    /**
     * Parameter order is first, third, second, fourth, so positional arguments land crosswise; the
     * font constructor above relies on this to place onConfirm in third.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, mode: Int) {
        this.MODE = mode
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    constructor(viewModel: SubjectFormViewModel, onDone: Function0<Unit>, text: String, state: i1_2) {
        this.MODE = 3
        this.third = viewModel
        this.first = onDone
        this.second = text
        this.fourth = state
    }

    /**
     * Mode 9 has no named branch, so the else branch reads itemState, value, enterSpec and
     * exitSpec back from these slots.
     */
    constructor(itemState: DrawerState, value: Density, enterSpec: FiniteAnimationSpec<Float>, exitSpec: FiniteAnimationSpec<Float>, extraSpec: FiniteAnimationSpec<Float>) {
        this.MODE = 9
        this.first = itemState
        this.third = value
        this.second = enterSpec
        this.fourth = exitSpec
    }

    /**
     * Mode 8 keeps onHidden in first so branch 8 can attach it to the hide job.
     */
    constructor(sheetState: SheetState, scope: CoroutineScope, animatable: Animatable<*, *>, onHidden: Function0<Unit>) {
        this.MODE = 8
        this.third = sheetState
        this.second = scope
        this.fourth = animatable
        this.first = onHidden
    }

    override fun invoke(): Any? {
        when (this.MODE) {
            0 -> {
                val onDismiss = this.first as Function0<Unit>
                val settingsViewModel = this.second as SettingsViewModel
                val onConfirm = this.third as Function0<Unit>
                val showDialog = this.fourth as i1_2

                // onDismiss runs before the setting is written and onConfirm after it; when
                // showDialog holds false, the stored value is true.
                onDismiss.invoke()
                settingsViewModel.updateSetting(SettingKey.SHOW_GITHUB_WARNING_DIALOG, !(showDialog.value as Boolean))
                onConfirm.invoke()
            }
            1 -> {
                val savedStateHandle = this.first as Function0<Unit>
                val settingsViewModel = this.second as SettingsViewModel
                val onConfirm = this.third as Function0<Unit>
                val fontChoice = this.fourth as MutableIntState
                // The choice is read through fontChoice.h() at click time, not when the action was
                // built, so the latest selection is stored.
                savedStateHandle.invoke()
                settingsViewModel.updateSettingValue(SettingKey.FONT_FAMILY, fontChoice.h())
                onConfirm.invoke()
            }
            2 -> {
                val settingsViewModel = this.second as SettingsViewModel
                val originalValue = this.third as BackupState
                val onConfirm = this.first as Function0<Unit>
                val showDialog = this.fourth as h3_2
                // Nothing happens unless showDialog is true; then the tab index from getAction()
                // goes to SettingsActionCollector in viewModelScope, and onConfirm runs without
                // waiting for that coroutine.
                if (showDialog.value as Boolean) {
                    val tabIndex = originalValue.getAction()
                    val scope = settingsViewModel
                    scope.viewModelScope.launch(block = SettingsActionCollector(0, settingsViewModel, null, tabIndex))
                    onConfirm.invoke()
                }
                return Unit
            }
            3 -> {
                val viewModel = this.third as SubjectFormViewModel
                val onDone = this.first as Function0<Unit>
                val text = this.second as String
                val state = this.fourth as i1_2
                // The launch returns at once; onDone, text and state are handed to the j0_2 block,
                // so any use of them happens inside that coroutine.
                viewModel.viewModelScope.launch(block = j0_2(viewModel, onDone, text, state, null, 3))
            }
            4 -> {
                val horizontalBias = this.first as Float
                val target = this.third as b0_2
                val verticalBias = this.second as Float
                // Float.equals compares boxed values, so 0.0f and -0.0f count as different and NaN
                // equals NaN; horizontalBias 0.5 against target.d 0.5, with verticalBias 1.0
                // against target.e 0.0, still rewrites both.
                val spec = this.fourth as AnimationSpec<Float>

                // Restart the animation only when a bias changed
                if (!horizontalBias.equals(target.d) || !verticalBias.equals(target.e)) {
                    // Both biases are written together even if only one differs. A fresh TargetBasedAnimation<Float, AnimationVector1D> is
                    // then built from spec and the new biases.
                    target.d = horizontalBias
                    target.e = verticalBias
                    // By TargetBasedAnimation's parameter order, horizontalBias is the initial
                    // value and verticalBias the target value.
                    target.g = TargetBasedAnimation<Float, AnimationVector1D>(
                        spec, r.d_2.j, horizontalBias, verticalBias, null
                    )
                    // These three writes happen only on the changed path, after target.g holds the
                    // new animation.
                    target.k.b.setValue(true)
                    target.h = false

                    target.i = true
                }
                return Unit
            }
            5 -> {
                val scope = this.third as CoroutineScope
                val omrDaoWrapper = this.second as y_2
                val alarmScheduler = this.first as Function0<Unit>
                val attendanceConfigManager = this.fourth as DrawerState
                // The refresh coroutine is only launched; y_2.a and alarmScheduler then run at
                // once, without waiting for it.
                scope.launch(block = NotificationsRefreshTask(attendanceConfigManager, null, 0))

                y_2.a(omrDaoWrapper, LazySerializer18.INSTANCE)
                alarmScheduler.invoke()
            }
            6 -> {
                val updater = this.first as o_2
                val workSpecId = this.third as UUID
                val foregroundInfo = this.second as ForegroundInfo
                val appContext = this.fourth as Context

                // The same string serves for the lookup below and as the key into processor.g and
                // processor.f.
                val workSpecIdStr = workSpecId.toString()
                val future = updater.c.c(workSpecIdStr)
                // Throws when the lookup gives null or its b.a() check is true, before anything is
                // moved or any service is started.
                if (future == null || future.b.a()) {
                    throw IllegalStateException(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker " +
                                "signals completion of work by returning an instance of Result."
                    )
                }

                val processor = updater.b as n6.e_2
                // Under processor.k the entry is removed from processor.g, and only if one was
                // there is it stored in processor.f and started through startForegroundService; a
                // missing entry skips both without error.
                synchronized(processor.k) {
                    v_2.e().f(
                        n6.e_2.l, "Moving WorkSpec ($workSpecId) to the foreground"
                    )
                    val workSpecRuntimeInfo = processor.g.remove(workSpecIdStr) as h0_2?
                    if (workSpecRuntimeInfo != null) {
                        // processor.a is created and acquire() called only while it is null, so
                        // later moves reuse it.
                        if (processor.a == null) {
                            processor.a = v6.l_2.a(processor.b)
                            processor.a!!.acquire()
                        }
                        processor.f.put(workSpecIdStr, workSpecRuntimeInfo)
                        val intent = t6.b_2.b(
                            processor.b,
                            rd.n_2.i(workSpecRuntimeInfo.a), foregroundInfo
                        )
                        processor.b.startForegroundService(intent)
                    }
                }

                // Runs whether or not an entry was moved above.
                val wId = rd.n_2.i(future)
                t6.b_2.m
                // The explicit intent targets SystemForegroundService; foregroundInfo's a, b and c
                // go under the notification id, service type and notification keys, and wId's a
                // and b under the workspec id and generation keys.
                val intent = Intent(appContext, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                intent.putExtra("KEY_WORKSPEC_ID", wId.a)
                intent.putExtra("KEY_GENERATION", wId.b)
                appContext.startService(intent)
                return null
            }
            7 -> {
                val sheetState = this.first as SheetState
                val enterSpec = this.third as FiniteAnimationSpec<Float>
                val exitSpec = this.second as FiniteAnimationSpec<Float>
                val settleSpec = this.fourth as FiniteAnimationSpec<Float>
                // third goes to e, second to f and fourth to c; through the general constructor's
                // crosswise order, its second argument ends up in e.
                sheetState.e = enterSpec
                sheetState.f = exitSpec
                sheetState.c = settleSpec
            }
            8 -> {
                val sheetState = this.third as SheetState
                val scope = this.second as CoroutineScope
                val animatable = this.fourth as Animatable<*, *>
                val onHidden = this.first as Function0<Unit>
                // An expanded sheet with a partially expanded anchor is collapsed instead of hidden
                if (sheetState.d.c.value == SheetValue.Expanded) {
                    // Only when the sheet is expanded and this anchor exists are q2 (with the
                    // animatable) and l3_2 (with 0) launched; onHidden is not called on this path.
                    val anchors = sheetState.d.e()
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        scope.launch(block = q2(1, animatable, null))
                        scope.launch(block = l3_2(sheetState, null, 0))
                        return Unit
                    }
                }
                // Otherwise l3_2 runs with 1, and the CompletionAction built from onHidden is
                // registered through invokeOnCompletion, which calls it once that job completes,
                // normally or by cancellation.
                scope.launch(block = l3_2(sheetState, null, 1)).invokeOnCompletion(CompletionAction(8, onHidden))
                return Unit
            }
            else -> {
                val itemState = this.first as DrawerState
                val value = this.third as Density
                val enterSpec = this.second as FiniteAnimationSpec<Float>
                val exitSpec = this.fourth as FiniteAnimationSpec<Float>
                // Reached for mode 9 and any MODE without its own branch; value is set through
                // itemState.c before the two specs are assigned.
                itemState.c.setValue(value)
                itemState.d = enterSpec
                itemState.e = exitSpec
            }
        }
        return Unit
    }
}
