package app.tracing

import app.frames.TraceFrame
import app.lambda.GroupWriter

/** Builds composition error traces (ComposeStackTraceBuilder). */
object TraceBuilder {
    /** The trace from [group] of [writer] out to the root; [child] and [parent] narrow it as SlotWriter.buildTrace does. */
    @JvmStatic
    fun buildTrace(writer: GroupWriter, child: Any?, group: Int, parent: Int?): List<TraceFrame> =
        writer.buildTrace(child, group, parent)
}
