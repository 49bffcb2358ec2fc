/*
 * Exposes ComposeUiNode's node constructor and property setters as Object-typed functions. This
 * lets Kotlin code that cannot name the node type still emit a layout node.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Factory and setters of a layout node, as Compose UI's Layout emits them (the node type is
 * library-internal to Kotlin, so the functions are typed over Object).
 */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * The raw casts drop the generic node type. Callers must pass only objects made by factory,
     * because the setters still expect that node type.
     */
    public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
