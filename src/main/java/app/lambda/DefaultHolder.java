/*
 * A singleton instance plus a shared empty composition-local map used as a default.
 */
package app.lambda;

import androidx.compose.runtime.CompositionLocalMap;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static final CompositionLocalMap DEFAULT_MODE = CompositionLocalMap.Companion.getEmpty();
}
