package io.ktor.client.engine.cio

/** Short name of ktor's CIOEngineConfig (the CIO engine's settings block receiver). */
typealias d_2 = CIOEngineConfig
