package app.lambda;

import markers.KMappedMarker;
import java.util.Iterator;

public final class GroupIterable implements Iterable, KMappedMarker {
    public final SlotStorage slots;

    public final int index;

    public final Updater group;

    public GroupIterable(SlotStorage slots, int index, GroupMarker marker, Updater group) {
        this.slots = slots;
        this.index = index;
        this.group = group;
    }

    /**
     * Every call returns a new SlotIterator starting at index, so iterations don't affect each
     * other.
     */
    public final Iterator iterator() {
        return new SlotIterator(this.slots, this.index, null, this.group);
    }
}
