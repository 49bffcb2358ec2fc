/*
 * Describes Compose's alignment-line bookkeeping as three linked interfaces. A Frame owns a
 * Tracker and the first Node of a coordinator chain, and each Node points to the next through
 * next, which is null at the end. A caller can start at Frame.node(), follow next until null, read
 * each Node's lines with keysFor and valueFor, and add them through record. The dirty flag and the
 * changes map show the Tracker's current state.
 */
package layout

import androidx.compose.ui.layout.AlignmentLine

/**
 * An owner of alignment lines (Compose's internal AlignmentLinesOwner): `isValid()` isPlaced,
 * `config()` its alignment lines, `commit()` layoutChildren, `node()` its inner coordinator.
 */
interface Frame {
    fun isValid(): Boolean
    fun config(): Tracker
    fun commit()
    fun node(): Node
}

/** A layout coordinator in a chain (Compose's internal NodeCoordinator): `next` = wrappedBy. */
interface Node {
    val next: Node?
}

/**
 * The alignment lines of a layout (Compose's internal AlignmentLines): `dirty`, `changes` the
 * lines map, `root` its owner, `keysFor(node)` the lines a coordinator provides, `valueFor` its
 * position for a line, `record` addAlignmentLine.
 */
interface Tracker {
    val dirty: Boolean
    val changes: Map<AlignmentLine, Int>
    val root: Frame

    fun keysFor(node: Node): Map<AlignmentLine, Int>

    fun valueFor(node: Node, key: AlignmentLine): Int

    /** Adds a line found at [value] in [node] to the lines being collected. */
    fun record(key: AlignmentLine, value: Int, node: Node)

    /**
     * Lets static callers record through the tracker they hold; it only forwards to the instance
     * method.
     */
    companion object {
        /** Static form of [Tracker.record]. */
        @JvmStatic
        fun record(tracker: Tracker, key: AlignmentLine, value: Int, node: Node) = tracker.record(key, value, node)
    }
}
