package app.changes

import app.frames.TraceFrame

/** Where a change was recorded, for the composition error trace (the runtime's OperationErrorContext). */
interface TraceContext {
    /** The trace of the enclosing composition, its innermost frame at [groupOffset] if known. */
    fun parentTrace(groupOffset: Int?): List<TraceFrame>
}
