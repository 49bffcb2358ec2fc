/*
 * Builds a mutable map entry for CaseInsensitiveMap's entry views. Any kind but 0 throws
 * IllegalArgumentException, and setValue on a SimpleEntry changes only that entry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.attributes

/**
 * A mutable entry of ktor's CaseInsensitiveMap, as its entry views hand it out ([kind] 0 is the only
 * kind used): the JDK's SimpleEntry, since ktor's own entry class is private.
 */
fun AttributeEntry(kind: Int, key: Any?, value: Any?): MutableMap.MutableEntry<Any?, Any?> {
    require(kind == 0) { "No attribute entry of kind $kind" }
    return java.util.AbstractMap.SimpleEntry(key, value)
}
