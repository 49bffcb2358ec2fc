/*
 * Builds weight modifiers through the shared ColumnScopeInstance, so they can be made outside a
 * Column's content.
 */
package z;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope; a(modifier) = the modifier with weight 1 (fill) in a Column. */
public interface u_2 extends ColumnScope {
    static Modifier a(Modifier modifier) {
        // a adds weight 1 with fill to the given modifier, while weight starts from an empty
        // Modifier instead.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** The weight modifier of a Row or Column child (foundation's LayoutWeightElement). */
    static Modifier weight(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
