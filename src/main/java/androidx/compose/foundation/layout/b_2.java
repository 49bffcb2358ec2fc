/*
 * Gives Java code one shared instance for aligning a child inside a Box, which forwards to
 * BoxScopeInstance.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope under its short name: {@code b_2.a.a(modifier, alignment)} = Modifier.align(alignment) in a Box. */
public final class b_2 {
    public static final b_2 a = new b_2();

    /**
     * The constructor is private, so the static field a is the only instance.
     */
    private b_2() {}

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
