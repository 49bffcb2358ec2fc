package data

/** A handle on a running session's work, kept by the completion handler that watches it. */
interface SessionHandle
