package app.model

typealias BoundedCache = androidx.collection.LruCache<Any, Any>
typealias ObjectMap = androidx.collection.MutableScatterMap<Any, Any>
