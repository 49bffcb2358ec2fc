package app.ktor.client;

import app.logging.Logging;

import org.slf4j.Logger;

/**
 * Abstract and never instantiated here; it only holds the shared logger.
 */
public abstract class DefaultTransformers {
    public static final Logger logger;

    static {
        logger = Logging.getLogger("io.ktor.client.plugins.defaultTransformers");
    }
}
