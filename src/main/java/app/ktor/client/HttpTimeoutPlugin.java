/*
 * Creates the HttpTimeout logger during class initialization.
 */
package app.ktor.client;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.client.plugins.HttpTimeoutKt;

import org.slf4j.Logger;

public abstract class HttpTimeoutPlugin {
    public static final Logger logger;

    static {
        logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout");
        // The plugin returned here is not kept, so nothing in this class refers to it.
        HttpTimeoutKt.getHttpTimeout();
    }
}
