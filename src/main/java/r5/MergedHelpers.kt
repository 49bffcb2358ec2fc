/*
 * Static entry points run Material Switch, a SaveableStateProvider and a sequence iterator for
 * callers that pass the composer explicitly. Each composable body is wrapped in a lambda and run
 * through runContent in that composer.
 */
package r5

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier

/**
 * A composable lambda with no parameters can be called as a function of (Composer, changed flags),
 * so this cast runs it in this composer with flags 0.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.runContent(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** Merged helpers: `e` Switch, `b` SaveableStateHolder.SaveableStateProvider, `c0` iterator { }. */
object u_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled); default bits: modifier 0, enabled 3. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier?, checked: Boolean, onCheckedChange: Function1<*, *>, enabled: Boolean, composer: Composer, changed: Int, default: Int) {
        composer.runContent {
            // Bit 0x1 or a null modifier gives plain Modifier, and bit 0x8 forces enabled to true,
            // so default = 0x9 ignores both arguments.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange as (Boolean) -> Unit,
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x8 != 0) true else enabled,
            )
        }
    }

    /** holder.SaveableStateProvider(key) { content() }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(key: Any, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        // content is cast to composable content. Its saved state is kept under key in holder and
        // restored when the same key is provided again.
        composer.runContent { holder.SaveableStateProvider(key, content as @Composable () -> Unit) }
    }

    /** iterator(block): the values the suspend sequence block yields. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c0(block: Function2<*, *, *>): Iterator<Any?> = iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}
