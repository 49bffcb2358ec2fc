/*
 * Writes HTTP/1.x request heads into a kotlinx-io Buffer and names the methods without a body and
 * HTTP/1.1.
 */
package qd

import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import kotlinx.io.Buffer
import kotlinx.io.writeString

/** HTTP/1.x head writer (ktor cio RequestResponseBuilder): `m` requestLine, `k` headerLine, `e` the bytes. */
class l0_2(initialLines: Int) {
    @JvmField val e = Buffer()

    /**
     * Example: m(Get, "/a?b=1", "HTTP/1.1") appends GET /a?b=1 HTTP/1.1 followed by CRLF.
     */
    fun m(method: HttpMethod, uri: CharSequence, version: CharSequence) {
        e.writeString(method.value)
        e.writeString(" ")
        e.writeString(uri.toString())
        e.writeString(" ")
        e.writeString(version.toString())
        e.writeString("\r\n")
    }

    /**
     * k("Host", "x") appends Host: x followed by CRLF; neither method writes the bare CRLF that
     * ends the head.
     */
    fun k(name: CharSequence, value: CharSequence) {
        e.writeString(name.toString())
        e.writeString(": ")
        e.writeString(value.toString())
        e.writeString("\r\n")
    }
}

/** Methods whose requests carry no body. */
object x_2 {
    @JvmField val a: Set<HttpMethod> = setOf(HttpMethod.Get, HttpMethod.Head)
}

/** HTTP protocol versions: `f` = HTTP/1.1. */
object y_2 {
    @JvmField val f: HttpProtocolVersion = HttpProtocolVersion.HTTP_1_1
}
