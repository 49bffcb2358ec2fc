/*
 * Declares abstract roles for the composer and slot-writer state that runtime blocks in the app
 * read and change, since the real classes are internal. Whoever builds a block subclasses these
 * roles and maps each member onto the live runtime object. ComposerCore's members are vars, so an
 * insertion can put in its own values and put the old ones back afterwards. GroupWriter supplies
 * the position, movement and trace used on the error path.
 */
package app.lambda

import androidx.collection.MutableIntIntMap
import androidx.compose.runtime.tooling.CompositionData
import app.frames.TraceFrame

/*
 * Roles of the Compose runtime's composer internals as the copied runtime blocks read them
 * (app.db.LambdaDispatcher kinds 1 and 2). The runtime keeps these classes internal and their
 * fields private, so each role is only the members the blocks use; whoever builds a block supplies them.
 */

/** The composer state that a movable-content insertion swaps and restores (the runtime's GapComposer). */
abstract class ComposerCore {
    /** Records the composer's changes (ComposerChangeListWriter). */
    interface OperationWriter {
        /** The change list being written to. */
        var operations: Any

        /** Whether the root group is started implicitly before the first change. */
        var startPending: Boolean
    }

    /**
     * A val, so the writer object itself stays fixed while its operations and startPending are
     * replaced.
     */
    abstract val operationWriter: OperationWriter

    /** The table new groups are inserted into. */
    abstract var insertTable: CompositionData

    /** Node counts overridden per group while inserting, by group. */
    abstract var countOverrides: IntArray?

    /** Node counts overridden for virtual groups, by group. */
    abstract var virtualCountOverrides: MutableIntIntMap?
}

/** The slot table writer (the runtime's SlotWriter) with the members the error trace reads. */
abstract class GroupWriter : b1.w2_2() {
    /** The group the writer is at. */
    abstract val currentGroup: Int

    /** Moves the writer [amount] groups on. */
    abstract fun advanceBy(amount: Int)

    /** The group index [anchor] points at. */
    abstract fun anchorIndex(anchor: Any): Int

    /** The composition trace from [group] out to the root (SlotWriter.buildTrace). */
    abstract fun buildTrace(child: Any?, group: Int, parent: Int?): List<TraceFrame>
}
