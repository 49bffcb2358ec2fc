/*
 * Gives Java one static entry that composes the settings-backed root screen on a caller's
 * composer, passing the caller's changed flags through; the private constructor keeps the class
 * from being instantiated.
 */
package content;

import androidx.compose.runtime.Composer;

import app.defaults2.SettingsScreenKtKt;

/**
 * The app's content screen, the one MainActivity hands to setContent: app/defaults2's SettingsScreen
 * (settings locals, theme and the navigation root), with its view model taken from Hilt.
 */
public final class ContentScreen {
    private ContentScreen() {
    }

    /** Composes the screen on the given composer; the default mask 1 leaves the view model to hiltViewModel(). */
    public static void Screen(int changed, Composer composer) {
        SettingsScreenKtKt.SettingsScreen(null, composer, changed, 1);
    }
}
