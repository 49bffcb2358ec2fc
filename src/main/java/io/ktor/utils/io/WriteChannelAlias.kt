package io.ktor.utils.io

/** Short name of ktor's ByteWriteChannel (a socket's raw output). */
typealias i0_2 = ByteWriteChannel
