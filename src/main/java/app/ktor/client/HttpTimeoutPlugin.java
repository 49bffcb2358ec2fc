package app.ktor.client;

import app.logging.Logging;
import app.util.Factories;

import org.slf4j.Logger;

public abstract class HttpTimeoutPlugin {
    public static final Logger logger;

    static {
        logger = Logging.getLogger("io.ktor.client.plugins.HttpTimeout");
        // The created plugin is not stored, so this class exposes no plugin field.
        Factories.create("HttpTimeout", TimeoutDefaults.defaults, new ConfigLambda(6));
    }
}
