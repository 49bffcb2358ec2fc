package app.ktor.client;

import app.ktor.plugin.ClientPlugin;
import app.logging.Logging;
import app.util.Factories;

import org.slf4j.Logger;

public abstract class HttpPlainTextPlugin {
    public static final Logger logger = Logging.getLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin pluginKey;

    static {
        // Runs once when the class loads; every user shares this pluginKey.
        pluginKey = Factories.create("HttpPlainText", PluginDefaults.defaults, new ConfigLambda(2));
    }
}
