package app.ktor.client;

import app.ktor.plugin.ClientPlugin;
import app.logging.Logging;
import app.util.Factories;

import compose.material.LifecycleDefaults;

import org.slf4j.Logger;

/**
 * logger and plugin are set once, during static initialization, and are final afterwards.
 */
public abstract class HttpRequestLifecycle {
    public static final ClientPlugin plugin;
    public static final Logger logger;

    static {
        logger = Logging.getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
        // Registers the "RequestLifecycle" plugin.
        ConfigLambda config = new ConfigLambda(4);
        LifecycleDefaults defaults = new LifecycleDefaults(18);
        plugin = Factories.create("RequestLifecycle", defaults, config);
    }
}
