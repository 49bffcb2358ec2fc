/*
 * Gives retry code a logger named after ktor's retry plugin and a short alias for ktor's request
 * timeout exception.
 */
package app.ktor.client

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/** The request-retry plugin's logger (a_3). */
object q0_2 {
    /**
     * Created once with the object, so every user shares the same logger.
     */
    @JvmField
    val a_3: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")
}

/** A request that ran out of time. */
typealias r0_2 = io.ktor.client.plugins.HttpRequestTimeoutException
