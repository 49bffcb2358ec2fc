/*
 * Static Java accessors that hand back the fields of androidx.collection containers directly, so
 * callers can walk the containers' tables in place.
 */
package app.lambda;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ScatterSet;

/**
 * The open-addressing tables of androidx.collection containers, which the app's copies of runtime
 * code walk directly (Kotlin code cannot name these published-internal fields; Java can).
 */
public final class CollectionFields {
    private CollectionFields() {
    }

    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }

    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    /**
     * The index returned is a slot of the map's table: the same position at which values() holds
     * that key's value.
     */
    public static int findKeyIndex(MutableObjectIntMap<Object> map, Object key) {
        return map.findKeyIndex(key);
    }

    public static int[] values(MutableObjectIntMap<Object> map) {
        return map.values;
    }
}
