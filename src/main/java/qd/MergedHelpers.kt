/*
 * Static entry points, mainly for Java callers, over Compose, ktor, Room, WorkManager and
 * coroutines calls. The helpers that take a Composer go through runContent, so they run in the
 * caller's composer and belong inside composition. The WorkManager converters turn stored column
 * values back into enums, triggers and network requests.
 */
package qd

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.fullPath
import io.ktor.http.hostWithPort
import io.ktor.http.takeFrom
import kotlinx.coroutines.channels.Channel

/**
 * Invokes a composable lambda through its (Composer, Int) form with changed 0 and returns its
 * result.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> Composer.runContent(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 0)

/**
 * Merged helpers: `N` stringResource, `i` border, `e` a cached icon, ktor URL helpers
 * (`s` hostWithPort, `r` fullPath, `O` takeFrom) and WorkManager's column converters (`w` state,
 * `t` backoff policy, `v` out-of-quota policy, `u` network type, `P` network request, `j` content triggers).
 */
object d_2 {
    // A settable icon slot that stays null until some caller stores an icon in it.
    @JvmField var e: ImageVector? = null

    @JvmStatic
    fun N(id: Int, composer: Composer): String = composer.runContent { stringResource(id) }

    // color is a packed Color value, as Color.value holds it, reinterpreted bit for bit; a plain
    // ARGB int widened to Long is not the same thing. width is in dp.
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic fun s(url: Url): String = url.hostWithPort

    @JvmStatic fun r(url: Url): String = url.fullPath

    // Copies the parts of url into builder and returns that same builder, so calls can be chained.
    @JvmStatic fun O(builder: URLBuilder, url: Url): URLBuilder = builder.takeFrom(url)

    // Each converter maps an integer stored by WorkManager back to its enum.
    @JvmStatic fun w(value: Int): WorkInfo.State = WorkTypeConverters.intToState(value)

    @JvmStatic fun t(value: Int): BackoffPolicy = WorkTypeConverters.intToBackoffPolicy(value)

    @JvmStatic fun v(value: Int): OutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(value)

    @JvmStatic fun u(value: Int): NetworkType = WorkTypeConverters.intToNetworkType(value)

    // The decoded NetworkRequestCompat is typed Any here; pass it on to
    // WorkNetworkRequest.constraints as its request.
    @JvmStatic fun P(bytes: ByteArray): Any = WorkNetworkRequest.fromBlob(bytes)

    @JvmStatic fun j(bytes: ByteArray): Set<Constraints.ContentUriTrigger> = WorkTypeConverters.byteArrayToSetOfTriggers(bytes)
}

/** `z` rememberScrollState(), `B` horizontalScroll, `a(capacity, ...)` Channel(capacity). */
object e0_2 {
    /**
     * Remembers the scroll state in the given composer's slot, so the same state comes back on
     * recomposition.
     */
    @JvmStatic
    fun z(composer: Composer): ScrollState = composer.runContent { rememberScrollState() }

    @JvmStatic
    fun B(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)

    /**
     * Built from capacity alone, so buffer overflow suspends as in Channel's default, and capacity
     * 0 gives a rendezvous channel.
     */
    @JvmStatic
    fun a(capacity: Int, mask: Int, unused: Any?): Channel<Any?> = Channel(capacity)

    /** Icons.Outlined.Settings ("Open Settings" icon of app/ui/chart/ComposableLambda case 12). */
    @JvmStatic
    fun n(): androidx.compose.ui.graphics.vector.ImageVector = outlinedSettingsIcon()
}

/** `v` Room's performSuspending(db, readOnly, inTransaction, block); `b` a cached icon. */
object i {
    @JvmField var b: ImageVector? = null

    /**
     * block is called with the connection Room provides, and its result is returned; a
     * DaoStatementFunction fits that shape. The cast is unchecked, so a block for another
     * parameter type fails only once it is called.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun v(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, isReadOnly, inTransaction) { connection -> (block as (Any?) -> Any?)(connection) }
}

/** `f` Modifier.alpha, `N` mutableListOf, `M` listOf, `E()` the "no classes" icon. */
object t_2 {
    @JvmStatic fun f(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun <T> N(values: Array<out T>): MutableList<T> = mutableListOf(*values)

    @JvmStatic fun <T> M(values: Array<out T>): List<T> = listOf(*values)

    @JvmStatic fun E(): ImageVector = Icons.Outlined.EventBusy
}
