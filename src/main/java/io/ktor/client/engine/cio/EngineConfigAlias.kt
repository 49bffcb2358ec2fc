package io.ktor.client.engine.cio

/** Compiled name of ktor's CIOEngineConfig (the CIO engine's settings block receiver). */
typealias d_2 = CIOEngineConfig
