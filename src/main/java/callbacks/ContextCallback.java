/*
 * Each invoke creates a new navigation controller instead of reusing one, so the caller must keep
 * the result itself, for example by remembering it. The controller's provider gets the graph,
 * composable and dialog navigators before it is returned.
 */
package callbacks;

import android.content.Context;

import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function0;

import navigation.NavigationController;

/**
 * Builds a value bound to the context; kind 3 is the nav controller of the app's NavHost with the
 * Compose graph, composable and dialog navigators (as navigation-compose's rememberNavController).
 */
public final class ContextCallback implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 3 is built; any other kind throws IllegalArgumentException, e.g. kind 2 fails
        // with a message naming 2.
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown ContextCallback kind " + kind);
        }
        NavigationController controller = new NavigationController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        // Navigators must be registered before a graph is set, because navigation looks each
        // destination's navigator up by name; the graph navigator gets the provider so nested
        // graphs can find the other two.
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
