/*
 * Gives the app one static entry point for LazyColumn that takes every argument by position plus a
 * bitmask of the arguments left at their defaults. c turns each set bit, or a null value, into
 * LazyColumn's own default, wraps the call in a composable body and runs that body on the composer
 * it was handed. a draws a status row through ec.renderStatus and passes no colour.
 */
package a

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn: `c(changed, default, state, composer, content, horizontalAlignment, modifier, userScrollEnabled,
 * flingBehavior, verticalArrangement, contentPadding, reverseLayout)`; `content` builds the list on a
 * b0.g_2 (LazyListScope); default bits: 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout,
 * 4 verticalArrangement, 6 flingBehavior.
 */
object a_2 {
    /** The second status kind's row. */
    @JvmStatic fun a(modifier: Modifier, status: ec.l_2, color: Any?, composer: Composer, changed: Int) =
        ec.renderStatus(modifier, status, null, composer)

    /**
     * A slot takes its default when its bit is set or its value is null, so passing null has the
     * same effect as setting the bit.
     */
    @JvmStatic
    fun c(
        changed: Int, default: Int, state: LazyListState?, composer: Composer, content: Function1<*, *>,
        horizontalAlignment: Any?, modifier: Modifier?, userScrollEnabled: Any?, flingBehavior: FlingBehavior?,
        verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    ) {
        // reverse is settled before the other slots because the default arrangement depends on it.
        val body: @Composable () -> Unit = {
            val reverse = if (default and 0x8 != 0) false else reverseLayout
            LazyColumn(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                state = if (default and 0x2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (default and 0x4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (default and 0x10 != 0 || verticalArrangement == null) {
                    // Example: default 0x18 sets bits 3 and 4, so reverse is false and the items
                    // stack from Top. With only bit 4 set and reverseLayout true, they stack from
                    // Bottom.
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                flingBehavior = if (default and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            ) {
                // content is called with the list scope wrapped in b0.g_2. The cast drops its
                // declared types, so content must accept that argument.
                @Suppress("UNCHECKED_CAST")
                (content as Function1<Any?, Any?>)(b0.g_2(this))
            }
        }
        // The body runs directly on the caller's composer, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
