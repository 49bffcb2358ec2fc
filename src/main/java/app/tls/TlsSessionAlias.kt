package app.tls

/** A TLS session's output side (tls.TlsSession). */
typealias TlsSession = tls.TlsSession
