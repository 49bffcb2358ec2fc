/*
 * Declares read and write views of Compose's slot table and the holder of a CompositionContext,
 * named after the members that call sites use. Groups are addressed by int index. Parents,
 * anchors, keys and slots are read by group index, while the writer also converts between group
 * indices and addresses in its b array.
 */
package b1

import androidx.compose.runtime.CompositionContext

/** The slot value that holds a CompositionContext (Compose's internal CompositionContextHolder); `d` = ref. */
interface q_2 {
    val d: CompositionContext
}

/** Object keys of the slot table: `e` = the "reference" key of a CompositionContextHolder group. */
object y_2 {
    /**
     * Compared with a group's object key to recognise the group that stores a composition
     * reference.
     */
    @JvmField val e: Any = "reference"
}

/**
 * Read view of the composition slot table (Compose's internal SlotReader): `b` groups (5 ints each),
 * `q` parent, `a(i)` anchor, `a.f(i)` source information, `j` hasObjectKey, `i` group key,
 * `p` object key, `h` slot, `d` hasChildren.
 */
abstract class s2_2 {
    interface Table {
        fun f(group: Int): Any?
    }

    abstract val b: IntArray
    abstract val a: Table
    abstract fun q(group: Int): Int
    abstract fun a(group: Int): Any?
    abstract fun j(group: Int): Boolean
    abstract fun i(group: Int): Int
    abstract fun p(groups: IntArray, group: Int): Any?
    abstract fun h(group: Int, slot: Int): Any?
    abstract fun d(group: Int): Boolean
}

/**
 * Write view of the composition slot table (Compose's internal SlotWriter): `L` skipToGroupEnd,
 * `x` isNode, `v` parent, `j` endGroup, `u` currentGroupEnd, `w` closed, `p()` size,
 * `D` parent(groups, index), `b` groups, `i` slots gap start, `M` dataIndex, `r` groupIndexToAddress,
 * `s` per-group setups, `N` sourceInformation, `b(i)` anchor.
 */
abstract class w2_2 {
    interface Setups {
        fun b(group: Int): Any?
    }

    abstract val v: Int
    abstract val u: Int
    abstract val w: Boolean
    abstract val b: IntArray
    abstract val i: Int
    abstract val s: Setups?
    abstract fun L()
    abstract fun x(group: Int): Boolean
    abstract fun j()
    abstract fun p(): Int
    abstract fun D(groups: IntArray, index: Int): Int
    abstract fun M(groups: IntArray, address: Int): Int
    abstract fun r(index: Int): Int
    abstract fun N(group: Int): Any?
    abstract fun b(group: Int): Any?
}
