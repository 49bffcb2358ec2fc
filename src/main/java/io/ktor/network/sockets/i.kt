package io.ktor.network.sockets

typealias i = InetSocketAddress
