/*
 * Holds one logger named for Ktor's default transformers plugin, created once when the class
 * initializes.
 */
package app.ktor.client;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import org.slf4j.Logger;

public abstract class DefaultTransformers {
    public static final Logger logger;

    static {
        logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers");
    }
}
