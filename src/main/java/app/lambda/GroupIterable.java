/*
 * Wraps one composition group, along with the slot data and index it came from, so the group's
 * data can be iterated. KMappedMarker marks it as a read-only Kotlin Iterable, and iteration goes
 * straight to the group's own data.
 */
package app.lambda;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public final class GroupIterable implements Iterable, KMappedMarker {
    public final CompositionData slots;

    public final int index;

    public final CompositionGroup group;

    public GroupIterable(CompositionData slots, int index, Object marker, CompositionGroup group) {
        this.slots = slots;
        this.index = index;
        this.group = group;
    }

    public final Iterator iterator() {
        // The group's slot data, read through the tooling view of the slot table.
        return this.group.getData().iterator();
    }
}
