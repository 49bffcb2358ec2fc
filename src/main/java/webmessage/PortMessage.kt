/*
 * Holds either text or bytes: each public constructor sets only one of them, and type reports
 * which by checking the byte array.
 */
package webmessage

/** A web message: text or an array buffer, and the ports sent with it (WebMessageCompat). */
class PortMessage private constructor(val data: String?, val arrayBuffer: ByteArray?, val ports: Array<out Any?>?) {
    /**
     * A null text still gives type 0.
     */
    constructor(data: String?, ports: Array<out Any?>?) : this(data, null, ports)

    constructor(arrayBuffer: ByteArray, ports: Array<out Any?>?) : this(null, arrayBuffer, ports)

    /** 0 for text, 1 for an array buffer. */
    val type: Int get() = if (arrayBuffer != null) 1 else 0
}
