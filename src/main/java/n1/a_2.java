/*
 * Gives static access to materializeModifier, which expands composed modifiers and resolves their
 * composition-local reads before a node gets them.
 */
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifier: {@code c(composer, modifier)} = materializeModifier (what Layout applies to a node). */
public final class a_2 {
    private a_2() {}

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
