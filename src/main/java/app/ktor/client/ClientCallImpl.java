package app.ktor.client;

import app.ktor.call.ClientCall;
import app.ktor.http.Headers;
import app.ktor.http.HttpMethod;
import app.ktor.http.ReadOnlyHeaders;
import app.ktor.http.Url;
import app.ktor.request.HttpClientCall;
import app.ktor.request.RequestBuilder;
import app.ktor.util.Attributes;
import app.ktor.util.RequestHeaders;

import java.util.Map;

// Snapshots a RequestBuilder's method, url, headers and attributes; no call is attached to it.
public final class ClientCallImpl implements HttpClientCall {
    public final HttpMethod method;

    public final Url url;

    public final ReadOnlyHeaders headers;

    public final Attributes attributes;

    public ClientCallImpl(RequestBuilder requestBuilder) {

        super();
        this.method = requestBuilder.method;
        // The URL is built now, so later builder edits do not reach this snapshot.
        this.url = requestBuilder.urlBuilder.build();
        RequestHeaders requestHeaders = requestBuilder.headers;
        this.headers = new ReadOnlyHeaders((Map) requestHeaders.values);
        // Same Attributes object as the builder, so later changes to it show here.
        this.attributes = requestBuilder.attributes;

    }

    @Override
    public ClientCall getCall() {
        // Always throws; code holding this snapshot must not ask for a call.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public Headers getHeaders() {
        Headers headers = this.headers;
        return headers;
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }

}
