package app.frames

/** One frame of a composition error trace (ComposeStackTraceFrame): its source information and its offset in the group. */
class TraceFrame(val sourceInfo: Any?, val groupOffset: Int?) {
    override fun toString(): String = "TraceFrame(sourceInfo=$sourceInfo, groupOffset=$groupOffset)"
}
