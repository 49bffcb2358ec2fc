/*
 * Pairs a check on each work spec with a flow of live violation state, for one kind of constraint.
 */
package app.constraints

import kotlinx.coroutines.flow.Flow
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec

/** A constraint of a work item: whether the item has it, and a flow of "violated now". */
interface ConstraintChecker {
    fun isConstrained(workSpec: WorkSpec): Boolean
    fun track(constraints: Constraints): Flow<Boolean>
}
