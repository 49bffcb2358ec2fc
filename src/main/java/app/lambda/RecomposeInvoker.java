/*
 * The body given to the shared composable lambdas. It decodes the change flags the composer passes
 * in and, when the composer says nothing needs running, skips to the end of the group. It returns
 * Unit either way.
 */
package app.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RecomposeInvoker implements Function2 {
    public static final RecomposeInvoker NOT_SKIPPABLE = new RecomposeInvoker(0);
    public static final RecomposeInvoker SKIPPABLE = new RecomposeInvoker(1);

    // ALL THESE CASES ARE EFFECTIVELY THE SAME!

    public RecomposeInvoker(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer rawComposer = (Composer) obj;
                // Only the low two bits decide changed. For v = 6, v & 3 is 2, so changed is false
                // and the changed bit is 0. For v = 5, v & 3 is 1, so changed is true and the bit
                // is 1.
                int v = ((Number) obj2).intValue();
                boolean changed = (v & 3) != 2;
                int changedBit = v & 1;
                Composer composer = rawComposer;
                if (!composer.shouldExecute(changed, changedBit)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer rawComposer = (Composer) obj;
                int v = ((Number) obj2).intValue();
                boolean changed = (v & 3) != 2;
                int changedBit = v & 1;
                Composer composer = rawComposer;
                if (!composer.shouldExecute(changed, changedBit)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
