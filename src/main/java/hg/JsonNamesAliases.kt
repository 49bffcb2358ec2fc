package hg

/** Json (the format whose configuration the names map reads). */
typealias d_2 = kotlinx.serialization.json.Json
