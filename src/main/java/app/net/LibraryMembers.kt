/*
 * Gives Compose, Ktor and kotlinx.serialization members the short names that calling code in this
 * package uses. Each extension only forwards to the library member, so renaming one means renaming
 * its callers too.
 */
package app.net

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.AnnotatedString
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.Response
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.encoding.CompositeDecoder

// Renamed members of the real library classes as AppUtils calls them (short names).

/** Applier.up */
internal fun Applier<*>.i() = up()

/**
 * These three give the visible items, the spacing between items along the scroll axis in pixels,
 * and one item's size along that axis.
 */
internal val LazyListLayoutInfo.k get() = visibleItemsInfo
internal val LazyListLayoutInfo.q get() = mainAxisItemSpacing
internal val LazyListItemInfo.n get() = size

internal fun CompositeDecoder.m() = serializersModule

/**
 * The property d gives the call's client while the function d() gives its response. The two can
 * share a name because one is a property and the other a function.
 */
internal val HttpClientCall.d get() = client
internal fun HttpClientCall.c() = request
internal fun HttpClientCall.d() = response

/**
 * rawContent is marked InternalAPI in Ktor, hence the opt-in.
 */
@OptIn(InternalAPI::class)
internal fun HttpResponse.b() = rawContent

internal val HttpRequestData.a get() = url
internal val HttpRequestData.b get() = method
internal val HttpRequestData.c get() = headers
internal val HttpRequestData.d get() = body

/** The header values by name (`d[name]` = first value). */
internal val Headers.d: Headers get() = this

internal fun OutgoingContent.a() = contentLength
internal fun OutgoingContent.c() = headers
internal fun OutgoingContent.ByteArrayContent.d() = bytes()

/**
 * j is the encoded path; i is the whole URL as text.
 */
internal val Url.j get() = encodedPath
internal val Url.i get() = toString()
internal val Url.l get() = protocol
internal fun Url.a() = port
internal val Url.d get() = host
internal val URLProtocol.e get() = defaultPort

internal fun URLBuilder.b() = build()

internal val Response.g get() = status
internal val Response.d get() = headers
/**
 * Header lookups by name and by index; c and f at the same index give one header's name and value.
 */
internal fun HttpHeadersMap.a(name: String) = get(name)
internal fun HttpHeadersMap.c(index: Int) = nameAt(index)
internal fun HttpHeadersMap.f(index: Int) = valueAt(index)

internal val AnnotatedString.e get() = text

internal fun kotlinx.serialization.encoding.Encoder.X() = serializersModule

internal val androidx.compose.ui.text.input.TextFieldValue.a get() = annotatedString

/** The selection in packed form: start in the high 32 bits, end in the low 32 bits. */
internal val androidx.compose.ui.text.input.TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
