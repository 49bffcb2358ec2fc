package gd

/** A connection that could not be opened in time. */
typealias a_2 = io.ktor.client.network.sockets.ConnectTimeoutException
