/*
 * Plugin contract with an attribute key, an install step that takes a client, and a block-based
 * transform.
 */
package app.ktor.client;

import io.ktor.util.AttributeKey;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function1;

public interface PluginHandle {
    public AttributeKey getKey();
    public void install(Object plugin, HttpClient pipeline);
    public Object transform(Function1 block);
}
