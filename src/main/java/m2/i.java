/*
 * Copies the node-creation lambda and the setter lambdas of ComposeUiNode.Companion into static
 * fields typed with Object. Callers can then pass them to node emission without naming Compose's
 * types.
 */
package m2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion (an interface Kotlin code outside Compose cannot name): b Constructor,
 * c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i {
    // Private constructor, because the class holds only statics.
    private i() {}

    // The raw casts only drop generic types. Each field refers to the lambda the companion
    // returned when this class was initialized.
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
