package hg

/** Json (the format whose configuration the names map reads). */
typealias d_2 = kotlinx.serialization.json.Json

/** The JsonNames annotation (`names()` is an extension in app.lambda). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias u_2 = kotlinx.serialization.json.JsonNames
