/*
 * Gives the app code short names and small types for Compose, Ktor, Navigation, DataStore and
 * lazy-list members. Most extensions make one library call with their arguments unchanged. Runner
 * and TypefaceRequestCache each pair a lock object with the data it guards.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.navigation.NavDestination
import app.keys.SettingKey
import app.model.ClassSchedule
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.network.tls.TLSConfigBuilder
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/** A snapshot read observer. */
fun interface SettingsClassScheduleHandler {
    fun recordRead(value: Any?)
}

enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Recomposer run state: the close cause is set under lock together with the state. */
class Runner {
    val lock = Any()
    var closeCause: Throwable? = null
    /**
     * Starts Inactive; a StateFlow emits only when the new value differs from the current one.
     */
    val state = MutableStateFlow(RunnerState.Inactive)
}

/** Resolved typefaces by request, guarded by lock. */
class TypefaceRequestCache(val lock: Any = Any(), val results: Any = androidx.collection.LruCache<Any, Any>(16))

fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) {
    this.value = value
}

/**
 * FontWeight accepts only weights 1 to 1000, so this value stays in that range.
 */
val FontWeight.value: Int get() = weight
/**
 * Orders by numeric weight, so NORMAL (400) compared with MEDIUM (500) gives a negative result.
 */
fun FontWeight.compare(other: FontWeight): Int = compareTo(other)
val FontWeight.Companion.NORMAL: FontWeight get() = Normal
val FontWeight.Companion.MEDIUM: FontWeight get() = Medium

/**
 * The cast throws ClassCastException unless the engine's config is a CIOEngineConfig.
 */
val HttpClientEngine.h: CIOEngineConfig get() = this.config as CIOEngineConfig
val CIOEngineConfig.b: TLSConfigBuilder get() = https
/**
 * This java.net constructor tries to resolve the host name, so reading the property can do a DNS
 * lookup.
 */
val io.ktor.network.sockets.InetSocketAddress.a: java.net.InetSocketAddress get() = java.net.InetSocketAddress(hostname, port)

val NavDestination.info: NavDestination get() = this

/**
 * Each call makes a new key from the setting's name; keys with equal names address the same stored
 * value.
 */
fun SettingKey.key(): Preferences.Key<Int> = intPreferencesKey(name)
fun MutablePreferences.update(key: Preferences.Key<Int>, value: Int) = set(key, value)

/** Timetable rows are grouped by day. */
val ClassSchedule.group: Int get() = dayOfWeek

/**
 * The cast is unchecked, so the lambda's shape is not verified here.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(content: ComposableLambda) = item(content = runtimelambda.uncheckedCast<@Composable LazyItemScope.() -> Unit>(content))

/**
 * Uses the same unchecked cast for per-index content; a null key lets the list key items by
 * position.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType, runtimelambda.uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>(content))

/**
 * trySend never suspends: when the channel is full or closed, it returns a failed ChannelResult
 * instead of waiting.
 */
fun SendChannel<Any?>.g(element: Any?) = trySend(element)
