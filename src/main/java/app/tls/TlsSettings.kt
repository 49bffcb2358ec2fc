package app.tls

typealias TlsSettings = io.ktor.network.tls.TLSConfigBuilder
