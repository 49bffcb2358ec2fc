package dd

/** An HTTP response (c() = status, see app.score.c). */
typealias h_2 = io.ktor.client.statement.HttpResponse
