/*
 * An abstract host that a composition runtime calls for lifecycle events and for composing,
 * inserting, removing and disposing controlled compositions. onStart, onAttach, onEvent and
 * onDetach default to doing nothing, and getState defaults to the empty map from ModeDefaults, so
 * subclasses override them only when needed. Every other member must be supplied by a subclass.
 */
package app.lambda;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.tooling.CompositionData;

public abstract class RenderHost {

    public void onStart() {
    }

    public CompositionLocalMap getState() {
        return ModeDefaults.DEFAULT_MODE;
    }

    public void onAttach(Composer composer) {
    }

    public abstract void setKeys(Set set);

    public abstract void setListener(CompositionData listener);

    public void onEvent(Composer composer) {
    }

    public abstract boolean isEnabled();

    public void onDetach() {
    }

    public abstract boolean isDirty();

    public abstract long getVersion();

    public abstract boolean isActive();

    public abstract void remove(ControlledComposition slotNode);

    public abstract Object observe(RunnableAction runnableAction);

    public abstract void insert(ControlledComposition slotNode);

    /**
     * Takes a composition, a movable-content reference and a state, and returns the movable
     * content state the subclass produces.
     */
    public abstract MovableContentState applyChange(ControlledComposition slotNode, MovableContentStateReference anchor, MovableContentState changeResult);

    public abstract void compose(ControlledComposition slotNode, Function2 function2);

    public abstract MovableContentState subcompose(ControlledComposition slotNode, MovableContentStateReference anchor, Function2 function2);

    public abstract void dispose(ControlledComposition slotNode);

    public abstract CoroutineContext getContext();

    public abstract CompositionData getSlots();
}
