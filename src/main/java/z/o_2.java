/*
 * Reaches two Box functions from outside a Box scope.
 */
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box: {@code d(alignment, propagateMinConstraints)} = the box measure policy, {@code a(modifier, composer, changed)} = an empty Box. */
public final class o_2 {
    private o_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // May return a shared policy instead of a new one for the common alignment cases.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // Forwards changed as given, unlike e_2, which passes 0.
        BoxKt.Box(modifier, composer, changed);
    }
}
