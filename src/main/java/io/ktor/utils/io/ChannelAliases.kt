package io.ktor.utils.io

/** Compiled name of ktor's ClosedByteChannelException (a closed or ended channel). */
typealias s0 = ClosedByteChannelException
