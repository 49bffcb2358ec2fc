/*
 * Operations for writing slots in nested groups: start and end groups, and append, insert, move,
 * remove and set slots.
 */
package app.lambda;

import kotlin.jvm.functions.Function2;

public interface SlotWriter {
    default void reset() {
    }

    /**
     * Passes the current slot as the first argument and obj as the second.
     */
    default void withScope(Object obj, Function2 function2) {
        function2.invoke(getSlot(), obj);
    }

    void append(Object obj);

    void endGroup();

    void insertAt(int i, Object obj);

    void moveGroup(int from, int to, int location);

    void removeGroups(int index, int count);

    void setSlot(int index, Object slot);

    void startGroup();

    Object getSlot();
}
