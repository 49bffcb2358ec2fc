/*
 * Converts between strings and bytes with one fixed charset; characters that charset cannot encode
 * or decode are replaced, so a round trip may lose them.
 */
package codec

import client.ClientSettings
import java.nio.charset.Charset

/** Reads and writes plain text bodies in a charset. */
class TextSerializer(val settings: ClientSettings, val charset: Charset) {
    fun encode(text: String): ByteArray = text.toByteArray(charset)

    fun decode(bytes: ByteArray): String = String(bytes, charset)
}
