/*
 * Outgoing content backed by a byte array, whose length is fixed as the content length when the
 * object is built.
 */
package app.ktor.client;

import app.ktor.content.OutgoingContent;
import io.ktor.http.ContentType;
import app.ktor.http.ContentTypes;

public final class ByteArrayContent extends OutgoingContent {
    public final ContentType contentType;
    public final long contentLength;
    public final Object bytes;

    public ByteArrayContent(ContentType contentType, Object body) {
        this.bytes = body;
        // A null type falls back to ContentTypes.defaultType; the body must be a byte[], or the
        // length cast throws ClassCastException.
        if (contentType == null) {
            contentType = ContentTypes.defaultType;
        }

        this.contentType = contentType;
        this.contentLength = ((byte[]) body).length;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
