/*
 * Pulls navigation and saveable-state internals out of live objects for LambdaDispatcher2's saver
 * code. Navigation state is reached by reading NavController's private impl field reflectively,
 * then calling NavControllerImpl members by their JVM names. The saveable holder's savedStates and
 * registries fields are read reflectively from its runtime class. ScatterMap tables are read
 * directly as fields. Every reflective read goes through field(), which turns a missing or
 * inaccessible field into an IllegalStateException naming the field and class.
 */
package app.db;

import androidx.collection.ScatterMap;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArrayDeque;

/**
 * The library state that the saver copies in LambdaDispatcher2 read (NavController.saveState, kind 24;
 * SaveableStateHolderImpl's saver, kind 22), taken from the real objects. Kotlin cannot name these
 * members: the navigation ones are library-internal (Java reaches them by their JVM names), the
 * holder's maps and the controller's impl are private fields, and a ScatterMap's tables are
 * published-internal fields.
 */
public final class SavedStateInternals {
    private SavedStateInternals() {
    }

    /**
     * getDeclaredField searches only the given class, not its superclasses, so callers must pass
     * the class that declares the field. setAccessible is needed because these fields are private.
     */
    private static Object field(Object owner, Class<?> declaring, String name) {
        try {
            Field field = declaring.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + declaring.getName(), e);
        }
    }

    private static NavControllerImpl impl(NavController controller) {
        // impl is declared on NavController itself, so NavController.class is passed even when the
        // controller is a subclass.
        return (NavControllerImpl) field(controller, NavController.class, "impl");
    }

    public static ArrayDeque<NavBackStackEntry> backQueue(NavController controller) {
        return impl(controller).getBackQueue$navigation_runtime();
    }

    public static Map<Integer, String> backStackMap(NavController controller) {
        return impl(controller).getBackStackMap$navigation_runtime();
    }

    /** The saved back stacks by id, each entry as its values (in the controller's order). */
    public static Map<String, List<SavedBackStackEntry>> backStackStates(NavController controller) {
        // LinkedHashMap keeps the iteration order of the controller's map, so the saved stacks
        // come out in that same order.
        Map<String, List<SavedBackStackEntry>> result = new LinkedHashMap<>();
        for (Map.Entry<String, ArrayDeque<NavBackStackEntryState>> stack
                : impl(controller).getBackStackStates$navigation_runtime().entrySet()) {
            List<SavedBackStackEntry> entries = new ArrayList<>();
            for (NavBackStackEntryState state : stack.getValue()) {
                // Each NavBackStackEntryState is flattened into a SavedBackStackEntry with its
                // four values, because Kotlin callers cannot name the internal state class.
                entries.add(new SavedBackStackEntry(state.getId(), state.getDestinationId(), state.getArgs(),
                        state.getSavedState()));
            }
            result.put(stack.getKey(), entries);
        }
        return result;
    }

    public static boolean deepLinkHandled(NavController controller) {
        return controller.getDeepLinkHandled$navigation_runtime();
    }

    /** The holder's saved states by key (SaveableStateHolderImpl.savedStates). */
    @SuppressWarnings("unchecked")
    public static Map<Object, Map<String, List<Object>>> savedStates(SaveableStateHolder holder) {
        // holder.getClass() looks the field up on the runtime implementation class. A holder of
        // another class without this field throws IllegalStateException.
        return (Map<Object, Map<String, List<Object>>>) field(holder, holder.getClass(), "savedStates");
    }

    /** The holder's registries by key (SaveableStateHolderImpl.registries). */
    public static ScatterMap<?, ?> registries(SaveableStateHolder holder) {
        return (ScatterMap<?, ?>) field(holder, holder.getClass(), "registries");
    }

    public static Object[] keys(ScatterMap<?, ?> map) {
        // Returns the map's own array, not a copy, so writes into it change the map itself.
        return map.keys;
    }

    public static Object[] values(ScatterMap<?, ?> map) {
        return map.values;
    }

    public static long[] metadata(ScatterMap<?, ?> map) {
        return map.metadata;
    }
}
