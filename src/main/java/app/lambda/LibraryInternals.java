/*
 * Gives Java code static entry points to Kotlin-internal members of kotlinx.serialization and
 * Compose. Each entry point is a single call or constructor with its arguments passed unchanged.
 * The two descriptor methods work as a pair: enumDescriptor makes the descriptor, then addElement
 * adds its elements one at a time. addElement casts its argument, so a descriptor that is not
 * plugin-generated fails with ClassCastException.
 */
package app.lambda;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

/**
 * Library members that are internal to Kotlin callers but public to Java (the app's copies of
 * library code call them): each method hands on to the real member.
 */
public final class LibraryInternals {
    /**
     * No instances are made; every member is static.
     */
    private LibraryInternals() {
    }

    /** kotlinx EnumDescriptor(serialName, elementsCount): an enum's descriptor, elements added by name. */
    public static PluginGeneratedSerialDescriptor enumDescriptor(String serialName, int elementsCount) {
        // The EnumDescriptor is returned as its generated-descriptor supertype, which is the type
        // addElement casts to.
        return new EnumDescriptor(serialName, elementsCount);
    }

    /** addElement(name, isOptional) of a generated descriptor (such as an EnumDescriptor). */
    public static void addElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, String name, boolean isOptional) {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement(name, isOptional);
    }

    /** kotlinx-serialization-json's JsonException(message). */
    public static SerializationException jsonException(String message) {
        // Returned as the public SerializationException type, so callers can throw it without
        // naming the internal class.
        return new JsonException(message);
    }

    /** SheetState.anchoredDraggableState (Material3-internal). */
    public static AnchoredDraggableState<SheetValue> anchoredDraggableState(SheetState state) {
        // From Java, a Kotlin internal getter appears under its name with the module name
        // appended, which is why this call carries that suffix.
        return state.getAnchoredDraggableState$androidx_compose_material3_material3();
    }

    /** AnchoredDraggableState.confirmValueChange (foundation-internal). */
    public static <T> Function1<T, Boolean> confirmValueChange(AnchoredDraggableState<T> state) {
        // The same module-suffixed getter naming, here for the foundation module.
        return state.getConfirmValueChange$androidx_compose_foundation_foundation();
    }

    /** requireLayoutNode(node): the layout node a modifier node is attached to, seen as its LayoutInfo. */
    public static LayoutInfo requireLayoutNode(DelegatableNode node) {
        // The layout node is typed as LayoutInfo here, so callers reach only LayoutInfo members.
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
