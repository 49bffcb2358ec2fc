/*
 * Request body description that reads the declared length from the builder's Content-Length header
 * once, at construction, and reports it with the content type; the getters return these stored
 * values.
 */
package app.ktor.client;

import app.ktor.content.OutgoingContentBase;
import io.ktor.http.ContentType;
import app.ktor.http.ContentTypes;
import io.ktor.util.pipeline.PipelineContext;
import io.ktor.client.request.HttpRequestBuilder;

// Two variants picked by kind: kind 0 takes the request builder from a pipeline context's subject,
// kind 1 takes it directly. Both read Content-Length from its headers and fall back to the default
// content type when none is given.
public final class OutgoingBody extends OutgoingContentBase {
    public final int kind;
    public final Long contentLength;
    public final ContentType contentType;
    public final Object bodyRef;

    public OutgoingBody(PipelineContext context, ContentType contentType, Object bodyRef) {
        super();
        this.kind = 0;
        this.bodyRef = bodyRef;
        // The context's subject must be an HttpRequestBuilder, or this cast throws
        // ClassCastException.
        HttpRequestBuilder req = (HttpRequestBuilder)context.getSubject();
        String lengthHeader = req.getHeaders().get("Content-Length");
        // A header of "12" gives 12L, a missing header gives null, and a non-numeric value such as
        // "abc" makes parseLong throw NumberFormatException.
        Long length = lengthHeader != null ? Long.parseLong(lengthHeader) : null;
        this.contentLength = length;
        ContentType type = contentType;
        if(type == null) {
            type = ContentTypes.defaultType;
        }

        this.contentType = type;
    }

    @Override
    public Long getContentLength() {
        // Both kinds return the same field, so the variant only matters for where the builder came
        // from.
        switch(this.kind) {
            case 0: {
                return this.contentLength;
            }
            default: {
                return this.contentLength;
            }
        }
    }

    @Override
    public ContentType getContentType() {
        switch(this.kind) {
            case 0: {
                return this.contentType;
            }
            default: {
                return this.contentType;
            }
        }
    }

    /**
     * Same steps as the other constructor, with the builder passed in directly; headers added to
     * the builder later do not change the stored length.
     */
    public OutgoingBody(HttpRequestBuilder req, ContentType contentType, Object bodyRef) {
        super();
        this.kind = 1;
        this.bodyRef = bodyRef;
        String lengthHeader = req.getHeaders().get("Content-Length");
        Long length = lengthHeader != null ? Long.parseLong(lengthHeader) : null;
        this.contentLength = length;
        ContentType type = contentType;
        if(type == null) {
            type = ContentTypes.defaultType;
        }

        this.contentType = type;
    }
}
