/*
 * Static wrappers cover Kotlin collection functions, shared empty collections, Modifier clipping,
 * and Image calls run in a caller-supplied composer. The vector form of b builds a remembered
 * painter and hands it to the painter form.
 */
package re

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.AlignmentLine

/** Collection helpers: `z0` singleOrNull, `v0` plus, `C0` take, `k0` first. */
object l_2 {
    /**
     * Null for an empty list, for more than one element, or when the single element is null. For
     * example, [5] gives 5 and [5, 6] gives null.
     */
    @JvmStatic fun z0(list: List<*>): Any? = list.singleOrNull()

    /**
     * A new list with first's elements followed by second's, so [1] plus [2, 3] gives [1, 2, 3].
     */
    @JvmStatic fun v0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /**
     * A negative count throws IllegalArgumentException, and a count past the end returns all the
     * items.
     */
    @JvmStatic fun C0(items: Iterable<*>, count: Int): List<Any?> = items.take(count)

    /**
     * Throws NoSuchElementException when items is empty.
     */
    @JvmStatic fun k0(items: Iterable<*>): Any? = items.first()
}

/** The shared empty list. */
object s_2 {
    @JvmField val d: List<Any?> = emptyList()
}

/** The shared empty map. */
object t_2 {
    @JvmField val d: Map<AlignmentLine, Int> = emptyMap()
}

/** `e` Modifier.clip(shape), `f` Modifier.clipToBounds(), `s` Map.getValue(key). */
object x_2 {
    @JvmStatic fun e(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.clipToBounds()

    /**
     * Throws NoSuchElementException when key is absent, unless map was made with withDefault.
     */
    @JvmStatic fun s(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    /** The Settings icon. */
    @JvmStatic fun q(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Settings
}

/** `c` a cached icon vector, `b` Image(painter), `E` setOf(value). */
object z_2 {
    @JvmField var c: ImageVector? = null

    @JvmStatic fun E(value: String): Set<String> = setOf(value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier becomes Modifier and a null alignment becomes Alignment.Center before
        // Image is called.
        val body: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Image of a vector, through rememberVectorPainter. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(vector: ImageVector, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int) {
        // rememberVectorPainter remembers the painter in the composition, and the painter form
        // then runs in the current composer.
        val body: @Composable () -> Unit = { b(rememberVectorPainter(vector), contentDescription, modifier, alignment, currentComposer, 0, 0) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
