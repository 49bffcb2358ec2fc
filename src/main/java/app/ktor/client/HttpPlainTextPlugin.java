/*
 * Holds the HttpPlainText logger and Ktor's plugin object, both looked up once when the class
 * initializes and shared by every caller.
 */
package app.ktor.client;

import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import org.slf4j.Logger;

public abstract class HttpPlainTextPlugin {
    public static final Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin pluginKey;

    static {
        pluginKey = HttpPlainTextKt.getHttpPlainText();
    }
}
