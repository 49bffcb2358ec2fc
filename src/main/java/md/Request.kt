package md

/** ktor HttpRequestData: `a` url, `b` method, `c` headers, `d` body (extensions in app.net). */
typealias d_2 = io.ktor.client.request.HttpRequestData
