/*
 * Holds two raw selection-handle offsets and prints them by name.
 */
package androidx.datastore.preferences.protobuf

/** A selectable's selection info: raw start (b) and end (c) handle offsets. */
class r_2(@JvmField val b: Int, @JvmField val c: Int) {
    override fun toString(): String = "SelectableInfo(rawStartHandleOffset=$b, rawEndHandleOffset=$c)"
}
