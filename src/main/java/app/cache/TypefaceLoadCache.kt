package app.cache

import androidx.collection.LruCache
import androidx.collection.MutableScatterMap

/** Loaded typefaces: recent results (bounded) and permanent failures, guarded by lock. */
class TypefaceLoadCache(
    val lock: Any = Any(),
    val resultCache: Any = LruCache<Any, Any>(16),
    val permanentCache: Any = MutableScatterMap<Any, Any>(),
)
