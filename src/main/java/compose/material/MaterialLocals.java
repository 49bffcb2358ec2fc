/*
 * A static-only holder whose single getter returns the composition local itself rather than its
 * current value, so callers can provide a Typography with it or read one inside a composition.
 */
package compose.material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material3's typography composition local (MaterialTheme.typography reads it); Kotlin code
 * outside material3 cannot name it directly.
 */
public final class MaterialLocals {
    private MaterialLocals() {
    }

    public static ProvidableCompositionLocal<Typography> typography() {
        return TypographyKt.getLocalTypography();
    }
}
