/*
 * Lets subclasses provide a byte-array body or a header-only body by extending plain abstract
 * classes on top of ktor's content types.
 */
package app.ktor.content

/** A body held as a byte array (ktor's OutgoingContent.ByteArrayContent); `getBytes()` = bytes(). */
abstract class OutgoingContent : io.ktor.http.content.OutgoingContent.ByteArrayContent() {
    abstract fun getBytes(): ByteArray

    /**
     * Delegates every bytes() call to getBytes(), so each read asks the subclass again.
     */
    override fun bytes(): ByteArray = getBytes()
}

/** A body that carries only its headers (ktor's OutgoingContent.NoContent). */
abstract class OutgoingContentBase : io.ktor.http.content.OutgoingContent.NoContent()
