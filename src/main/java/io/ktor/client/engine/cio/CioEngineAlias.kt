package io.ktor.client.engine.cio

/** The CIO engine (CIOEngine, internal to ktor) as its HttpClientEngine; `i_2` its endpoints (app.lambda). */
typealias c_2 = io.ktor.client.engine.HttpClientEngine
