package md

/** ktor's request builder (its attributes are `f`, see app.platform). */
typealias c_2 = io.ktor.client.request.HttpRequestBuilder
