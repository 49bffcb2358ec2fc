/*
 * Supplies the parts of the month and year dropdown boxes: shared field labels, the menu-items
 * lambda, the field anchor, and an ExposedDropdownMenu run on an explicit composer. The items
 * lambda emits one entry per option, and each entry's click object records the choice and closes
 * the menu. The remaining helpers expose state, density and frame-clock reads under the names
 * their callers use.
 */
package app.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MonotonicFrameClock
import app.state.ScrollPositionValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.db.LambdaDispatcher2
import androidx.compose.runtime.MutableState

/** The field labels of the two dropdown boxes: "Month" and "Year". */
object DropdownSingletons {
    /**
     * Created once and shared by every box that shows this label.
     */
    @JvmField
    val listLabel = LambdaDispatcher2(8, 0)

    @JvmField
    val numberLabel = LambdaDispatcher2(9, 0)
}

/**
 * Menu entries of the dropdown boxes: one item per option. Picking one runs onChange, stores the
 * choice (kind 0: the number itself, kind 1: its index) and closes the menu.
 */
class DropdownItemsLambda(
    @JvmField val options: List<*>,
    @JvmField val onChange: Function0<Any?>,
    @JvmField val selected: MutableIntState,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer arrives untyped and must be a Composer.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Kind 0 stores the option's own number, so option 2024 stores 2024; kind 1 stores the
        // position, so the third option stores 2. In kind 0, an option that is not a Number throws
        // ClassCastException.
        val items: @Composable () -> Unit = {
            options.forEachIndexed { index, option ->
                val value = if (kind == 0) (option as Number).toInt() else index
                // A new click object is made per item on each composition, holding that item's
                // value.
                val click = VisibilityLambda(onChange, value, selected, expanded, kind)
                // The label is the option's toString.
                DropdownMenuItem(text = { Text(option.toString()) }, onClick = { click.invoke() })
            }
        }
        // The compiled lambda takes the composer and change flags 0.
        @Suppress("UNCHECKED_CAST")
        (items as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Function3 must return a value.
        return Unit
    }
}

/** The anchor modifier of the box's read-only field. */
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.b(): Modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)

/** ExposedDropdownMenu of this box, run on the given composer. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Modifier?, scrollState: ScrollState?,
    matchAnchorWidth: Boolean, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: ComposableLambda, composer: Composer, changed: Int, changed1: Int
) {
    // The box scope, kept as the receiver for the member call inside the lambda.
    val scope = this
    val menu: @Composable () -> Unit = {
        with(scope) {
            // A null modifier falls back to Modifier; onDismissRequest is wrapped because the menu
            // wants a () -> Unit.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                content = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }
    (menu as (Composer, Int) -> Unit)(composer, 0)
}

/** The int value of the state (Java getter name). */
fun MutableIntState.getIntValue(): Int = intValue

/** value dp in pixels. */
fun androidx.compose.ui.unit.Density.toPx(value: Float): Float = with(this) { value.dp.toPx() }

/** Lets the app code call the composer's local map property as a function. */
operator fun androidx.compose.runtime.CompositionLocalMap.invoke(): androidx.compose.runtime.CompositionLocalMap = this

/** withFrameNanos(onFrame) on the given continuation. */
fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
    // onFrame gets the frame time in nanoseconds, and its result is the block's result.
    val block: suspend () -> Any? = { withFrameNanos(onFrame) }
    // Runs the block on the caller's thread up to its first suspension. If it suspends, it returns
    // COROUTINE_SUSPENDED and continuation later receives the value; otherwise it returns the
    // value itself.
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The scroll position of a ScrollState, read as an int state. */
val ScrollState.position: ScrollPositionValue get() = ScrollPositionValue(this)
