package app.ktor.client;

import app.ktor.util.AttributeKey;

import completion.InstallScope;

import kotlin.jvm.functions.Function1;

public interface PluginHandle {
    public AttributeKey getKey();
    /**
     * Attaches the plugin object to the given pipeline scope.
     */
    public void install(Object plugin, InstallScope pipeline);
    public Object transform(Function1 block);
}
