/*
 * One suspend-lambda class covers six unrelated effects, selected by variant, and none of them
 * suspends. A constructor stores target and enabled. Then invoke builds a fresh copy through
 * create and runs invokeSuspend once, returning Unit. Variant 0 syncs a PredictiveBackCallback, 1
 * replaces the view model's weekday initials, 2 sets a request attribute, 3 adjusts window bars,
 * and 4 and 5 act on a Context or SoftwareKeyboardController based on the flag.
 */
package app.platform

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import app.attendance.session.AttendanceViewModel
import ef.Function2
import app.ktor.client.w_2
import j4.r1_2
import j4.s1_2
import j4.t1_2
import app.compat.r_2
import io.ktor.client.request.HttpRequestBuilder
import qd.t_2
import kotlinx.coroutines.CoroutineScope
import ue.Continuation
import coroutines.internal.SuspendLambda
import androidx.compose.ui.platform.SoftwareKeyboardController

class ComposeSuspendEffect : SuspendLambda, Function2<Any?, Any?, Any?> {
    val variant: Int
    var enabled: Boolean = false
    var target: Any? = null

    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
    }

    constructor(target: Any?, enabled: Boolean, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.enabled = enabled
    }

    /**
     * This constructor is used only for variant 2. target stays null here until create fills it
     * with the request passed as value.
     */
    constructor(enabled: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 2
        this.enabled = enabled
    }

    /**
     * Variants 0, 1 and 3 copy both the stored target and the stored flag. Variant 2 takes its
     * target from value. Variants 4 and 5 take their flag from value, so the flag passed to invoke
     * overrides the stored one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (variant) {
        0 -> ComposeSuspendEffect(target as PredictiveBackCallback, enabled, completion as Continuation<Any?>, 0)
        1 -> ComposeSuspendEffect(target as AttendanceViewModel, enabled, completion as Continuation<Any?>, 1)
        2 -> ComposeSuspendEffect(enabled, completion as Continuation<Any?>).also { it.target = value }
        3 -> ComposeSuspendEffect(target as View, enabled, completion as Continuation<Any?>, 3)
        4 -> ComposeSuspendEffect(target as Context, completion as Continuation<Any?>, 4).also { it.enabled = value as Boolean }
        else -> ComposeSuspendEffect(target as SoftwareKeyboardController, completion as Continuation<Any?>, 5).also { it.enabled = value as Boolean }
    }

    /**
     * Each branch casts p1 to the type its variant expects, so an argument of the wrong type
     * throws ClassCastException before any effect runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
        1 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
        2 -> (create(p1 as HttpRequestBuilder, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
        3 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
        4 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
        else -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ComposeSuspendEffect).run { invokeSuspend(Unit); Unit }
    }

    override fun invokeSuspend(p1: Any?): Any? = when (variant) {
        0 -> {
            val callback = target as PredictiveBackCallback
            val enabled = this.enabled
            // A cancel is sent only when switching off while the callback is itself disabled and
            // still marked active. For example, enabled=false, callback.enabled=false and
            // active=true calls onBackCancelled, and active then becomes false.
            if (!enabled && !callback.enabled && callback.active) { callback.layout?.onBackCancelled() }
            callback.active = enabled
            callback.callback?.invoke()
            Unit
        }
        1 -> {
            val viewModel = target as AttendanceViewModel
            val enabled = this.enabled
            // The whole list is replaced on every run rather than edited in place.
            val flow = viewModel.selectedDateState
            // Weekday initials, Monday first when enabled
            flow.value = if (enabled) {
                t_2.M(arrayOf("M", "T", "W", "T", "F", "S", "S"))
            } else {
                t_2.M(arrayOf("S", "M", "T", "W", "T", "F", "S"))
            }
            Unit
        }
        2 -> {
            // The flag is read now and captured by the lambda that f.a stores under w_2.c.
            val enabled = this.enabled
            (target as HttpRequestBuilder).f.a(w_2.c) { enabled }
            Unit
        }
        3 -> {
            val enabled = this.enabled
            val view = target as View
            // Releases above API 30 use the view's own insets controller. Otherwise the window
            // comes from the view's context, and nothing happens when that context is not an
            // Activity.
            if (Build.VERSION.SDK_INT > 30) {
                view.windowInsetsController?.let { com.unity3d.ads.core.data.datasource.a_2.p(it, if (!enabled) 8 else 0) }
            } else {
                val context = view.context
                val activity = if (context is Activity) context else null
                val window = activity?.window
                if (window != null) {
                    val keyboardController = r_2(view)
                    val controller: n6.w_2 = when {
                        Build.VERSION.SDK_INT >= 35 -> t1_2(window, keyboardController)
                        Build.VERSION.SDK_INT >= 30 -> s1_2(window, keyboardController)
                        else -> r1_2(window, keyboardController)
                    }
                    controller.I0(!enabled)
                    controller.H0(!enabled)
                    // A color value of 0 is fully transparent ARGB, so both bars show the content
                    // behind them.
                    window.statusBarColor = 0
                    window.navigationBarColor = 0
                }
            }
            Unit
        }
        4 -> {
            // The Context and the RescheduleReceiver class are passed to v6.i.a along with the
            // flag.
            v6.i.a(target as Context, RescheduleReceiver::class.java, enabled)
            Unit
        }
        else -> {
            // The controller's a() runs only when the flag is false; a true flag does nothing.
            if (!enabled) { (target as SoftwareKeyboardController).a() }
            Unit
        }
    }
}
