/*
 * Wraps coroutine, lifecycle and preference calls in plain function and property names that the
 * hand-written coroutine task calls, grouped by task case; the deferred reads must follow a
 * completion check.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Java-style reads used by CoroutineTask. */
fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

/**
 * True after success, failure or cancellation alike.
 */
fun CompletableDeferred<*>.isDone(): Boolean = isCompleted

/**
 * Throws IllegalStateException while the deferred is not yet complete, and rethrows the failure if
 * it completed exceptionally, so check isDone first.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> CompletableDeferred<T>.completedValue(): T = getCompleted()

/** The decoded backup itself (CoroutineTask case 0). */
val app.settings3.Backup.value: app.settings3.Backup get() = this

/** The registry's current state (CoroutineTask case 1). */
val androidx.lifecycle.LifecycleRegistry.d: androidx.lifecycle.Lifecycle.State get() = currentState

/** Adds the scope's observer to the lifecycle (CoroutineTask case 1). */
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

/** The frozen check runs inside MutablePreferences' own remove (CoroutineTask case 7). */
fun androidx.datastore.preferences.core.MutablePreferences.checkNotFrozen() = Unit

/** Removal of keys from the preferences (CoroutineTask case 7). */
val androidx.datastore.preferences.core.MutablePreferences.map: prefs.PrefsRemoval get() = prefs.PrefsRemoval(this)
