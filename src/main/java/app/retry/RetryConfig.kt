package app.retry

/** ktor's HttpRequestRetry configuration. */
typealias RetryConfig = io.ktor.client.plugins.HttpRequestRetryConfig
