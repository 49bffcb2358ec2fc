package app.ktor.client

/** HttpClient: the client whose request, response and receive pipelines plugins intercept. */
typealias Client = io.ktor.client.HttpClient
