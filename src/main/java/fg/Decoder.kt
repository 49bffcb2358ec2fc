package fg

/** kotlinx.serialization CompositeDecoder; `m()` = serializersModule (extension in app.net). */
typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder
