package cg

import app.lambda.LibraryInternals
import kotlinx.serialization.SerializationException

/** kotlinx-serialization-json's JsonException(message). */
fun j_2(message: String): SerializationException = LibraryInternals.jsonException(message)
