package app.lambda;

import anchors.Anchor;
import java.util.Set;
import changes.ChangeResult;
import functions.Function2;
import coroutines.CoroutineContext;

/**
 * Base for composition hosts. The lifecycle hooks are optional no-ops; every other member must be
 * supplied by a subclass.
 */
public abstract class RenderHost {

    public void onStart() {
    }

    public CompositionSlotTable getState() {
        // Subclasses that don't override this get the shared empty slot table from ModeDefaults.
        return ModeDefaults.DEFAULT_MODE;
    }

    public void onAttach(ComposerImpl composer) {
    }

    public abstract void setKeys(Set set);

    public abstract void setListener(Listener listener);

    public void onEvent(Composer composer) {
    }

    public abstract boolean isEnabled();

    public void onDetach() {
    }

    public abstract boolean isDirty();

    public abstract long getVersion();

    public abstract boolean isActive();

    public abstract void remove(SlotNode slotNode);

    public abstract ObserverHandle observe(RunnableAction runnableAction);

    public abstract void insert(SlotNode slotNode);

    public abstract ChangeResult applyChange(SlotNode slotNode, Anchor anchor, ChangeResult changeResult);

    public abstract void compose(SlotNode slotNode, Function2 function2);

    public abstract ChangeResult subcompose(SlotNode slotNode, Anchor anchor, Function2 function2);

    public abstract void dispose(SlotNode slotNode);

    public abstract CoroutineContext getContext();

    public abstract SlotGroup getSlots();
}
