/*
 * Gives the Compose runtime's composer members and a few composable calls short names. The helpers
 * in b_2 run a composable function on a composer supplied by the caller by invoking it as a plain
 * function of (Composer, Int). That only works while the caller is composing on that composer at
 * the point where the call belongs. Extensions with member-style names, such as shouldExecute, end
 * and compositeKeyHash, forward to the same members as their short twins.
 */
@file:OptIn(InternalComposeApi::class)

package b1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * Compose runtime under its short names. Kotlin files that call the composer members
 * (N, Q, K, g0, ...) or set `.d` on a restart scope add `import b1.*`.
 */

/** The composer passed to composables with an explicit composer (ComposerImpl). */
typealias u_2 = Composer

/** The Composer interface. */
typealias o_2 = Composer

/** Composer.Empty, the "nothing remembered yet" marker. */
object n_2 {
    /**
     * The sentinel that rememberedValue returns when nothing has been stored in the slot yet;
     * callers compare with it before computing a value.
     */
    @JvmField val a: Any = Composer.Empty
}

/** Static runtime helpers called by the app code. */
object b_2 {
    /** Updater.set: applies [setter] to the current node when [value] is new. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun w(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        // While inserting there is no remembered value to compare; otherwise the slot's stored
        // value decides whether the setter must run again.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** updateChangedFlags: turns "same" bits into "different" for a recomposition call. */
    @JvmStatic
    fun z(flags: Int): Int {
        val lowBits = flags and 306783378
        val highBits = flags and 613566756
        // Keeps the bits of the third mask unchanged and ORs in three things: the bits of the
        // first mask, the second mask's bits shifted down one, and first-mask bits shifted up one
        // where the second mask also has them.
        return (flags and -920350135) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** The current value of [local] in a computed-default scope. */
    @JvmStatic
    fun t(scope: Any, local: CompositionLocal<*>): Any? =
        with(scope as CompositionLocalAccessorScope) { local.currentValue }

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun p(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)

    /** Flow.collectAsState(initial, context) on the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        // A null context means no extra context, the same default that collectAsState uses.
        val ctx = context ?: EmptyCoroutineContext
        // Wrapped in a composable lambda so the call runs on the composer passed in; the changed
        // and defaults arguments are not forwarded.
        val body: @Composable () -> State<Any?> = { flow.collectAsState(initial, ctx) }
        return (body as (Composer, Int) -> State<Any?>)(composer, 0)
    }

    /** StateFlow.collectAsState() on the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(flow: StateFlow<*>, composer: Composer): State<Any?> {
        val body: @Composable () -> State<Any?> = { flow.collectAsState() }
        return (body as (Composer, Int) -> State<Any?>)(composer, 0)
    }

    /** LaunchedEffect(key, effect) on the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(composer: Composer, effect: Function2<*, *, *>, key: Any?) {
        val block = effect as suspend CoroutineScope.() -> Unit
        // The effect restarts when key changes and is cancelled when this call leaves the
        // composition.
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberUpdatedState(value) on the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(value: Any?, composer: Composer): State<Any?> {
        val body: @Composable () -> State<Any?> = { rememberUpdatedState(value) }
        return (body as (Composer, Int) -> State<Any?>)(composer, 0)
    }
}

// Composer members under their short names.

/** shouldExecute(parametersChanged, flags) with its arguments in the callers' order (flags first). */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/**
 * Takes (flags, changed) like N; the inner call resolves to the member shouldExecute, the only
 * overload taking a Boolean first.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.Q() = skipToGroupEnd()

/**
 * Returns n_2.a (Composer.Empty) when the slot holds nothing yet.
 */
fun Composer.K(): Any? = rememberedValue()

fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** end(isNode): endNode() for a node, else the end of the current group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.end(isNode: Boolean) = p(isNode)

fun Composer.V(key: Int) = startReplaceGroup(key)

fun Composer.X(key: Int): Composer = startRestartGroup(key)

/**
 * X opens a restart group and r closes it, returning the scope whose d block recomposes it, or
 * null when Compose keeps no restart scope for it.
 */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** start(key, objectKey, kind 0, null): a keyed (movable) group. */
fun Composer.R(objectKey: Any?, key: Int, kind: Int, data: Any?) = startMovableGroup(key, objectKey)

val Composer.S: Boolean get() = inserting

/**
 * S() and q() bracket the default-argument computation; x() reports defaultsInvalid, which tells
 * whether the defaults must be computed again rather than kept.
 */
fun Composer.S() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.x(): Boolean = defaultsInvalid

val Composer.T: Long get() = compositeKeyHashCode

val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

fun Composer.Z() = startReusableNode()

/**
 * k must only be called while inserting; when not inserting, j0 takes the existing node instead.
 */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.j0() = useNode()

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/**
 * Reading a composition local through consume makes this scope recompose when that local's value
 * changes.
 */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/**
 * The changed overloads store the value in a slot and return true when it differs from last time;
 * h compares by identity (changedInstance), the others by equality.
 */
fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

/** MutableIntState.intValue. */
fun MutableIntState.h(): Int = intValue

/** The restart block of a scope returned by r() (updateScope). Write-only. */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
