/*
 * Wraps a flow collector so that a stream of content converters becomes a stream of their
 * serializations of one fixed value.
 */
package decoding

import io.ktor.http.ContentType
import io.ktor.serialization.ContentConverter
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset
import app.types.TypeInfo

/** A ktor content converter (serialize / deserialize a body). */
interface Converter : ContentConverter

/**
 * Maps each converter that reaches it to its serialization of [value] as [contentType] in
 * [charset], and passes the result (null when the converter declines) on to [collector].
 */
class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val value: Any?,
) : FlowCollector<Any?> {
    /**
     * The emitted converter arrives as the parameter; this.value is the body being serialized.
     */
    override suspend fun emit(value: Any?) {
        // Upstream items must be ContentConverters; the app's TypeInfo is rebuilt as ktor's
        // TypeInfo from its classifier and type.
        val converter = value as ContentConverter
        collector.emit(
            converter.serialize(contentType, charset, io.ktor.util.reflect.TypeInfo(typeInfo.classifier, typeInfo.type), this.value)
        )
    }
}
