/*
 * Groups Compose members under short names: three icon lambdas for the button row, accessors of
 * RadioButtonOptions and RadioButtonColors, the app bar's scroll connection, and a cache of
 * radio-button colours per colour scheme. The cache is a WeakHashMap keyed by the ColorScheme, so
 * an entry lasts only while its scheme is still reachable elsewhere. A reader of f0 must handle
 * null until something has set it.
 */
package actions

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.settings3.RadioButtonOptions
import java.util.WeakHashMap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Icons of the three filled tonal icon buttons (edit, delete, close). */
object ButtonGroupContents {
    /**
     * Each icon lambda has a fixed key so it keeps a stable identity across compositions. The
     * false argument leaves it untracked.
     */
    @JvmField val first: ComposableLambda = composableLambdaInstance(-2015226178, false) @Composable { Icon(Icons.Filled.Edit, contentDescription = null) }
    @JvmField val second: ComposableLambda = composableLambdaInstance(1364829021, false) @Composable { Icon(Icons.Filled.Delete, contentDescription = null) }
    @JvmField val third: ComposableLambda = composableLambdaInstance(-1549852768, false) @Composable { Icon(Icons.Filled.Close, contentDescription = null) }
}

/** The option's stored value. */
val RadioButtonOptions.id: Int get() = value

/** The option's label string resource. */
val RadioButtonOptions.labelRes: Int get() = labelResId

/** The four colours of a RadioButtonColors, packed. */
val RadioButtonColors.a: Long get() = selectedColor.value.toLong()
/**
 * Color.value is a ULong. toLong keeps the same 64 bits, so Color(x.toULong()) gives back the
 * exact colour.
 */
val RadioButtonColors.b: Long get() = unselectedColor.value.toLong()
val RadioButtonColors.c: Long get() = disabledSelectedColor.value.toLong()
val RadioButtonColors.d: Long get() = disabledUnselectedColor.value.toLong()

/** The app bar's nested-scroll connection. */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarScrollBehavior.a(): NestedScrollConnection = nestedScrollConnection

/**
 * A scheme that is no longer referenced elsewhere lets its entry be dropped, so the cached colours
 * never outlive it.
 */
private val radioColorCache = WeakHashMap<ColorScheme, RadioButtonColors>()

/** Default radio-button colours built once per colour scheme. */
var ColorScheme.f0: RadioButtonColors?
    get() = radioColorCache[this]
    set(value) {
        // Setting null stores a null value, which the getter returns in the same way as a missing
        // entry.
        radioColorCache[this] = value
    }
