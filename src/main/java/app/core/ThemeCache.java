/*
 * Process-wide LRU lookup of y6.a_2 values by string key, holding at most 20 entries.
 */
package app.core;

import androidx.collection.LruCache;

public final class ThemeCache {
    public static final ThemeCache INSTANCE = new ThemeCache();
    public final LruCache cache = new LruCache(20);

    public final y6.a_2 getTypeface(String key) {
        // A null key returns null before it reaches LruCache.get, which rejects null keys.
        if (key == null) {
            return null;
        }
        return (y6.a_2) this.cache.get(key);
    }
}
