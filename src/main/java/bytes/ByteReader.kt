/*
 * Reads a stream to its end into one array and closes it, even when reading fails.
 */
package bytes

import java.io.InputStream

object ByteReader {
    /** Every byte of [stream], which is closed afterwards. */
    fun readAll(stream: InputStream): ByteArray = stream.use { it.readBytes() }
}
