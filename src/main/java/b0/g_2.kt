/*
 * Adapts the app's list-building lambdas, which take an explicit composer, to LazyListScope: each
 * item slot the scope builds calls the lambda with the current composer and changed flags 0.
 */
package b0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A LazyListScope as the app's list builders use it: [b] = items(count, key, contentType,
 * itemContent), companion [a] = item(content). The contents are composable lambdas with an explicit
 * composer (LazyItemScope, [index,] Composer, Int).
 */
class g_2(val scope: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
        val content = runtimelambda.uncheckedCast<Function4<LazyItemScope, Int, Composer, Int, Unit>>(itemContent)
        // currentComposer is read inside the item lambda, so it is the composer composing that
        // item, not the one building the list.
        scope.items(count, key, contentType) { index -> content(this, index, currentComposer, 0) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun a(list: g_2, content: Any) {
            val row = runtimelambda.uncheckedCast<Function3<LazyItemScope, Composer, Int, Unit>>(content)
            list.scope.item { row(this, currentComposer, 0) }
        }
    }
}
