/*
 * Lets different holders answer a composition-local read given only the current local map.
 */
package app.lambda;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * ValueHolder: reads a composition local's value from the current local map.
 */
public interface ValueResolver {
    Object resolve(CompositionLocalMap map);
}
