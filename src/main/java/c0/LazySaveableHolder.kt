/*
 * Creates foundation's lazy-item saveable state holder through its non-public constructor, looking
 * the constructor up once on first use and reusing it afterwards.
 */
package c0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.lambda.hiddenConstructor

private val lazyHolder by lazy {
    // The parameter types pick the constructor by its signature.
    hiddenConstructor(
        "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder",
        SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java,
    )
}

/**
 * Foundation's LazySaveableStateHolder(parentRegistry, restoredValues, wrappedHolder): the saveable
 * state holder of a lazy layout's items (a non-public class, made through its constructor).
 */
fun c1_2(parentRegistry: SaveableStateRegistry?, restoredValues: Map<*, *>, wrappedHolder: SaveableStateHolder): SaveableStateHolder =
    lazyHolder.newInstance(parentRegistry, restoredValues, wrappedHolder) as SaveableStateHolder
