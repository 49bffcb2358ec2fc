package state

/** States a session publishes. */
enum class SessionState { FAILED }
