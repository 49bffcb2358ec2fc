/*
 * Gets the measure policy a Column uses, for code that lays out children itself: arrangement sets
 * the vertical spacing and alignment the horizontal placement.
 */
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column: {@code a(arrangement, alignment, composer, changed)} = columnMeasurePolicy. */
public final class s_2 {
    private s_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
