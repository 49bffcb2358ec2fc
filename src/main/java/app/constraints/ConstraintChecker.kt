package app.constraints

import kotlinx.coroutines.flow.Flow
import work.Constraints
import workspec.WorkSpec

/** A constraint of a work item: whether the item has it, and a flow of "violated now". */
interface ConstraintChecker {
    fun isConstrained(workSpec: WorkSpec): Boolean
    fun track(constraints: Constraints): Flow<Boolean>
}
