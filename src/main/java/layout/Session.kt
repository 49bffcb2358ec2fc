/*
 * Anything handed out as a Session can only be disposed through this interface.
 */
package layout

/** A session that a handler works in and that is disposed after it. */
interface Session {
    fun dispose()
}
