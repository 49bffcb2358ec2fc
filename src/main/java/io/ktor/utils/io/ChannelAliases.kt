package io.ktor.utils.io

/** Short name of ktor's ClosedByteChannelException (a closed or ended channel). */
typealias s0 = ClosedByteChannelException
