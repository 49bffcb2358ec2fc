package iohelpers

import java.io.InputStream

object StreamWrapper {
    fun wrap(stream: InputStream): InputStream = stream.buffered()
}
