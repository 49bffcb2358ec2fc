package sessions

import layout.Session

/** Work run in a session before it is disposed. */
typealias SessionHandler = (Session) -> Unit
