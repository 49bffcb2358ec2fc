package client

/** Settings of an HTTP client's text handling. */
class ClientSettings(val responseCharsetFallback: java.nio.charset.Charset = Charsets.UTF_8)
