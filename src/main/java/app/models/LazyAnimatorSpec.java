/*
 * Declares the static composition local that FontPreviewContent fills with its remembered
 * controller. Outside any provider, reads get the default from DefaultValueProvider(15). Because
 * it is static, providing a new value recomposes the whole provided content.
 */
package app.models;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

import app.notifications.DefaultValueProvider;

public abstract class LazyAnimatorSpec {
    public static final ProvidableCompositionLocal<NavHostController> spec;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(15);
        ProvidableCompositionLocal<NavHostController> factory = CompositionLocalKt.staticCompositionLocalOf(provider);
        spec = factory;
    }
}
