/*
 * Gives the app code short and long names for Compose runtime types, plus a few runtime helpers.
 * u_2, o_2 and ComposerImpl all name the Composer interface, so a value typed with one passes to
 * code typed with another without a cast. Updater collects static helpers for Java callers, and
 * several of them hand their arguments to b1.b_2 unchanged.
 */
package app.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer

/*
 * Compose runtime names used by the app code. The composer members (N, Q, K, g0, ...)
 * are extensions in package b1 (`import b1.*`).
 */

/** The composer of composables with an explicit composer (ComposerImpl). */
typealias u_2 = androidx.compose.runtime.Composer

/** The Composer interface. */
typealias o_2 = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

/** MutableState, used raw by the app code. */
typealias i1_2 = MutableState<Any?>

/** State, used raw by the app code. */
typealias h3_2 = State<Any?>

/** A static CompositionLocal: `h0_2(default)` = staticCompositionLocalOf(default). */
fun h0_2(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)

/** Composer.Empty. */
object n_2 {
    // Holds the same object as ComposerEmptyHolder's fields, so identity checks against either one
    // agree.
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

/** Composer.Empty. */
object ComposerEmptyHolder {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty

    /**
     * The same value as empty, under a second spelling for callers that use it.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** Runtime helpers of the app code (Updater.set, updateChangedFlags, mutableStateOf). */
object Updater {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = b1.b_2.z(flags)

    /**
     * mutableStateOf's default structural equality policy applies, so setting a value equal to the
     * current one does not count as a change.
     */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * Arguments reach b1.b_2.w in the order given; its result is returned as is.
     */
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, setter: Function2<*, *, *>, value: Any?) =
        b1.b_2.w(composer, setter, value)

    /** LaunchedEffect(key, effect) on the given composer. */
    @JvmStatic
    fun launchedEffect(composer: androidx.compose.runtime.Composer, effect: Function2<*, *, *>, key: Any?) =
        b1.b_2.e(composer, effect, key)

    /** The frame clock of a coroutine context. */
    @JvmStatic
    fun frameClock(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
        context[androidx.compose.runtime.MonotonicFrameClock]
            ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}
