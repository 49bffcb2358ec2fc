package qd

/** ktor's Url (`i` its string, `l` its protocol: extensions in app.lambda). */
typealias k0_2 = io.ktor.http.Url
