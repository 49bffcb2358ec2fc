/*
 * Adapts a request builder into a read-only HttpClientCall view: the constructor reads the builder
 * once, and the getters only return the stored fields.
 */
package app.ktor.client;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.HeadersImpl;
import io.ktor.http.Url;
import app.ktor.request.HttpClientCall;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.Attributes;

import java.util.Map;

// Snapshots a RequestBuilder's method, url, headers and attributes; no call is attached to it.
public final class ClientCallImpl implements HttpClientCall {
    public final HttpMethod method;

    public final Url url;

    public final HeadersImpl headers;

    public final Attributes attributes;

    public ClientCallImpl(HttpRequestBuilder requestBuilder) {

        super();
        this.method = requestBuilder.getMethod();
        // The url is built here, so later edits to the builder's url are not seen; attributes, by
        // contrast, keep the builder's own Attributes object.
        this.url = requestBuilder.getUrl().build();
        // Header entries are collected into a new map keyed by header name, then wrapped in
        // HeadersImpl.
        this.headers = new HeadersImpl(requestBuilder.getHeaders().entries().stream().collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
        this.attributes = requestBuilder.getAttributes();

    }

    @Override
    public io.ktor.client.call.HttpClientCall getCall() {
        // Any caller that asks for the call gets IllegalStateException.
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
