/*
 * Supplies the empty composition-local map that RenderHost.getState returns by default.
 */
package app.lambda;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class ModeDefaults {
    public static final CompositionLocalMap DEFAULT_MODE = CompositionLocalMap.Companion.getEmpty();
}
