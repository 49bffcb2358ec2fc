/*
 * Declares one static composition local whose default value comes from a DefaultFactory built
 * once, at class initialization, with selector 7.
 */
package app.platform;

import factories.DefaultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults {
    public static final ProvidableCompositionLocal defaultSpec;

    static {
        DefaultFactory defaultFactory = new DefaultFactory(7);
        defaultSpec = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
