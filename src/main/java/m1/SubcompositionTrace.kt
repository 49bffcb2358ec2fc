/*
 * Abstract views chain from a composition through its composer and slot table to a reader over
 * that table. g_2 records the group found and, when one applies, the slot. Every view is abstract,
 * so each value comes from the subclass supplied at runtime. The source flag C and the parent
 * trace D() come from the composer, while group and node checks go through the reader.
 */
package m1

// Read views of Compose runtime's (internal) composition classes, with the members that the search
// for the group holding a subcomposition (h2_2 13) reads before it builds the trace.

/** A composition: `d` = its composer. */
abstract class b_2 {
    abstract val d: TraceComposer
}

/** A composer: `c` its slot table, `C` whether it records source information, `D()` the parent composition's trace. */
abstract class TraceComposer {
    abstract val c: TraceSlotTable
    abstract val C: Boolean
    abstract fun D(): Collection<*>
}

/** A slot table: `c()` opens a reader, `e` its group count. */
abstract class TraceSlotTable {
    abstract fun c(): TraceReader
    abstract val e: Int
}

/** A slot table reader (b1.s2_2) with `l(group)` isNode, `n(group)` node, `c` group count, `c()` close, `e` slot count. */
abstract class TraceReader : b1.s2_2() {
    abstract fun l(group: Int): Boolean
    abstract fun n(group: Int): Any?
    abstract val c: Int
    abstract fun c()
    abstract val e: Int
}

/** A location in the slot table: group `a` and slot `b` (null when the group's node matched). */
class g_2(@JvmField val a: Int, @JvmField val b: Int?)
