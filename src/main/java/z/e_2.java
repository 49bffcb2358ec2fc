/*
 * Emits an empty Spacer whose size comes only from the modifier, with changed set to 0.
 */
package z;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer: {@code a(composer, modifier)}. */
public final class e_2 {
    private e_2() {}

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
