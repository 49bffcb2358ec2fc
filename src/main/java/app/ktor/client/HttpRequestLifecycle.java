/*
 * Holds a logger and Ktor's HttpRequestLifecycle plugin object, both set once during class
 * initialization, with the logger created before the plugin is fetched.
 */
package app.ktor.client;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;


import org.slf4j.Logger;

public abstract class HttpRequestLifecycle {
    public static final ClientPlugin plugin;
    public static final Logger logger;

    static {
        logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle");
        // Registers the "RequestLifecycle" plugin.
        plugin = HttpRequestLifecycleKt.getHttpRequestLifecycle();
    }
}
