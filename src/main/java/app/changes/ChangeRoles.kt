package app.changes

import app.frames.TraceFrame

/** The composer's list of pending changes (the runtime's ChangeList), opaque here. */
typealias OperationList = Any

/** Where a change was recorded, for the composition error trace (the runtime's OperationErrorContext). */
interface TraceContext {
    /** The trace of the enclosing composition, its innermost frame at [groupOffset] if known. */
    fun parentTrace(groupOffset: Int?): List<TraceFrame>
}
