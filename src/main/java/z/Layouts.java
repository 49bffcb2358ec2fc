/*
 * Creates a weight modifier directly, without a Row or Column scope; fill is always true here.
 */
package z;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Layout pieces Kotlin code cannot reach directly. */
public final class Layouts {
    private Layouts() {}

    /** RowScope/ColumnScope.weight(weight, fill = true) as a modifier of its own. */
    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
