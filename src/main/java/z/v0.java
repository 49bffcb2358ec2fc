/*
 * Gets the measure policy a Row uses, for code that lays out children itself: arrangement sets the
 * horizontal spacing, alignment the vertical placement, and changed passes through as given.
 */
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row: {@code a(arrangement, alignment, composer, changed)} = rowMeasurePolicy. */
public final class v0 {
    private v0() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
