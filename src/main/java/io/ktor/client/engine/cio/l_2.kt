package io.ktor.client.engine.cio

typealias l_2 = io.ktor.client.engine.HttpClientEngine
