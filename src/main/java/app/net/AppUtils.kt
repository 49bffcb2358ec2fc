package app.net

import b1.*
import n1.g
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.Modifier as FillElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.ktor.client.BodyWriter
import io.ktor.http.cio.encodeChunked
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.discard
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.reader
import io.ktor.utils.io.s0
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writePacket
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Applier
import io.ktor.client.call.HttpClientCall
import kotlinx.serialization.encoding.CompositeDecoder
import io.ktor.http.URLBuilder
import java.util.concurrent.Executor
import io.ktor.http.cio.Response
import io.ktor.http.content.OutgoingContent
import io.ktor.http.HttpMethod
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Static helper functions used across the app.
 */
abstract class AppUtils {
    abstract fun bindRecyclerView(recyclerView: RecyclerView)

    companion object {
        const val zeroFlagA: Int = 0
        const val zeroFlagB: Int = 0

        /**
         * Maps [uri] read-only. Returns null if the descriptor can't be opened or read.
         */
        @JvmStatic
        fun mapUriReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                // A null descriptor from the resolver also yields null. The mapping stays valid
                // after use closes the stream and descriptor.
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { stream ->
                        val ch = stream.channel
                        ch.map(FileChannel.MapMode.READ_ONLY, 0L, ch.size())
                    }
                }
            } catch (e: IOException) {
                // Only IOException maps to null; a SecurityException from the resolver propagates.
                null
            }
        }

        // Only exact "GET" and "HEAD" return false; any other string, including lower-case "get",
        // returns true.
        @JvmStatic
        fun isNonSafeMethod(method: String): Boolean = when (method) {
            "GET", "HEAD" -> false
            else -> true
        }

        @JvmStatic
        fun popUntilPosition(w: b1.w2_2, c: Applier<*>, targetPosition: Int) {
            // Each pass runs w.L(), calls c.i() when w.x(w.v) holds, then w.j(); the loop ends
            // once the target lies inside the current group.
            while (!isInCurrentGroupOrEmptied(w, targetPosition)) {
                w.L()
                if (w.x(w.v)) {
                    c.i()
                }
                w.j()
            }
        }

        /**
         * Whether the writer's current group contains the target position, or the writer is at the
         * root with a target of 0.
         */
        private fun isInCurrentGroupOrEmptied(w: b1.w2_2, targetPosition: Int): Boolean {
            val current = w.v
            // Bounds are strict, so a target equal to w.v or w.u is outside; a target of 0 with
            // w.v at 0 also ends the loop.
            return (targetPosition > current && targetPosition < w.u) || (current == 0 && targetPosition == 0)
        }

        @JvmStatic
        suspend fun writeOutgoingBody(
            body: td.d_2,
            channel: ByteWriteChannel
        ) {
            // od.b_2 is handled by writeRequestBody before this is called; any other unknown body
            // type throws d8.c_2.
            when (body) {
                is OutgoingContent.ByteArrayContent -> {
                    val bytes = body.d()
                    channel.writeFully(bytes, 0, bytes.size)
                }

                is hd.h_2 -> {
                    // When body.a is 0, body.d is already a ByteReadChannel; any other value
                    // treats it as an InputStream and wraps it before copying.
                    val src: ByteReadChannel = when (body.a) {
                        0 -> body.d as ByteReadChannel
                        else -> ne.b_2(zf.b_2(body.d as InputStream), xf.d_2.e)
                    }
                    src.copyTo(channel)
                }

                is td.a_2 -> {
                    body.a.invoke(channel)
                }

                is od.b_2 -> throw IllegalStateException("unreachable code")

                else -> throw d8.c_2()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // NaN is rejected; infinities saturate to Int.MAX_VALUE or Int.MIN_VALUE, and halves
            // round up, so -2.5f gives -2.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math.round(value)
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            // Same rules in Long range: 2.5 gives 3, -2.5 gives -2.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math.round(value)
        }

        /**
         * Reads the whole body of [response] into memory, unless it is already held in memory.
         */
        @JvmStatic
        suspend fun readResponseBody(response: HttpClientCall): HttpClientCall {
            if (response is dd.f_2) {
                return response
            }
            val packet = response.d().b().readRemaining()
            val bytes = packet.readByteArray()
            return dd.f_2(response.d, response.c(), response.d(), bytes)
        }

        @JvmStatic
        fun setInitialContentSurrounding(info: EditorInfo, initialSurroundingText: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 30 the call goes to c4.b_2.g and none of the compat extras below are
            // written.
            if (sdkInt >= 30) {
                c4.b_2.g(info, initialSurroundingText)
                return
            }
            if (sdkInt >= 30) {
                c4.b_2.g(info, initialSurroundingText)
                return
            }
            val initialSelStart = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            // Selection ends are ordered first, so a backwards selection such as 10..4 is handled
            // as 4..10.
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val textLength = initialSurroundingText.length
            // A selection outside the text stores null with offsets 0,0 rather than text that does
            // not match it.
            if (selStart < 0 || selEnd > textLength) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Class and variation bits; password fields never expose their text.
            val inputType = info.inputType and 0xfff
            // Masking with 0xfff keeps InputType's class and variation; 129, 225 and 18 are the
            // text, web and numeric password combinations.
            if (inputType == 129 || inputType == 225 || inputType == 18) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Up to 2048 chars are stored whole with the selection unchanged.
            if (textLength <= 2048) {
                putSurroundingText(
                    info, initialSurroundingText, selStart, selEnd
                )
                return
            }
            // The selection is always kept whole or not at all.
            val selLength = selEnd - selStart
            // A selection longer than 1024 chars is dropped from the kept text.
            val keptSelLength = if (selLength > 1024) 0 else selLength
            val afterLength = initialSurroundingText.length - selEnd
            val budget = 2048 - keptSelLength
            // Past 2048 chars the kept window is cut to a budget of 2048 minus the kept selection,
            // and text before the selection may take at most 80% of it. For example, length 5000
            // with selection 3000..3100 gives budget 1948, afterCount min(1900, 1948 - 1558) = 390
            // and beforeCount 1558, so 1558 + 100 + 390 = 2048 chars are kept.
            var afterCount = Math.min(afterLength, budget - Math.min(selStart, (budget * 0.8).toInt()))
            var beforeCount = Math.min(selStart, budget - afterCount)
            var subStart = selStart - beforeCount
            // Neither cut may split a surrogate pair: a low surrogate at the start moves the
            // window one char right, and a high surrogate as the last kept char is dropped.
            if (Character.isLowSurrogate(initialSurroundingText[subStart])) {
                subStart++
                beforeCount--
            }
            if (Character.isHighSurrogate(initialSurroundingText[selEnd + afterCount - 1])) {
                afterCount--
            }
            // Selection offsets are rebased onto the kept window; in the example above they become
            // 1558..1658.
            val newSelEnd = beforeCount + keptSelLength
            val keptLength = newSelEnd + afterCount
            putSurroundingText(
                info,
                if (keptSelLength != selLength) {
                    // When the selection was dropped, the text before and after it is joined and
                    // the selection collapses to a cursor at beforeCount.
                    TextUtils.concat(
                        initialSurroundingText.subSequence(subStart, subStart + beforeCount),
                        initialSurroundingText.subSequence(selEnd, afterCount + selEnd)
                    )
                } else {
                    initialSurroundingText.subSequence(subStart, keptLength + subStart)
                },
                beforeCount,
                newSelEnd
            )
        }

        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            // On API 35 and up the value also goes to l4.a_2.b; the extras key is written on every
            // level so compat readers see it.
            if (Build.VERSION.SDK_INT >= 35) {
                l4.a_2.b(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean(
                "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled
            )
        }

        @JvmStatic
        fun putSurroundingText(
            info: EditorInfo, text: CharSequence?, selStart: Int, selEnd: Int
        ) {
            // extras may be null on a fresh EditorInfo, so a Bundle is created before the first
            // put.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text?.let { SpannableStringBuilder(text) }
            )
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        /**
         * Sends a CONNECT request through a proxy and fails unless a 2xx reply comes back.
         * Any reply body is discarded.
         */
        @JvmStatic
        suspend fun tunnelConnect(
            req: md.d_2,
            dst: ByteChannel,
            src: ByteChannel
        ) {
            // Only the request line and the headers listed below are sent; other request headers
            // are not forwarded.
            val builder = qd.l0_2(8)
            val packet = builder.e
            val url = req.a
            val headers = req.c
            val target = qd.d_2.s(url)
            builder.m(HttpMethod("CONNECT"), target, qd.y_2.f.toString())
            builder.k("Host", target)
            builder.k("Proxy-Connection", "Keep-Alive")
            headers.get("User-Agent")?.let { builder.k("User-Agent", it) }
            headers.get("Proxy-Authenticate")?.let { builder.k("Proxy-Authenticate", it) }
            headers.get("Proxy-Authorization")?.let { builder.k("Proxy-Authorization", it) }
            // The lone CRLF after the header lines ends the request head.
            packet.writeByte(13)
            packet.writeByte(10)

            dst.writePacket(packet)
            // Flushed before reading, since the proxy replies only once it has the whole head.
            dst.flush()

            // A null result means the stream ended before a full status line and headers were
            // read.
            val resp: Response = rd.m_2.d(src)
                ?: throw s0(EOFException("Failed to parse CONNECT response: unexpected EOF"))

            resp.use {
                // Integer division lets every status from 200 to 399 through; 199 / 200 = 0 and
                // 404 / 200 = 2 both fail.
                if (it.g / 200 != 1) {
                    throw IOException("Can not establish tunnel connection")
                }

                // Consume any message body so the socket is aligned for what follows.
                val contentLength = it.d.a("Content-Length")
                if (contentLength != null) {
                    // Exactly Content-Length bytes are skipped so the next read starts after the
                    // reply; a non-numeric value makes toLong throw NumberFormatException.
                    src.discard(contentLength.toString().toLong())
                }
            }
        }

        /**
         * Groups response headers by name, keeping their order.
         */
        @JvmStatic
        fun headersToMap(rd: rd.i): LinkedHashMap<String, List<String>> {
            val out = LinkedHashMap<String, List<String>>()
            val indices = (0 until rd.size).iterator()
            while (indices.hasNext()) {
                val i = (indices.next() as Number).toInt()
                val name = rd.c(i).toString()
                val value = rd.f(i).toString()
                // The first value for a name starts a new list from qd.t_2.N; later values append
                // to it, so names keep first-seen order.
                val list = out[name] as MutableList<String>?
                if (list?.add(value) == null) {
                    out[name] = qd.t_2.N(arrayOf(value))
                }
            }
            return out
        }

        @JvmStatic
        fun collectAncestors(
            s2: b1.s2_2, anchorIndex: Int, anchors: Int?
        ): ArrayList<*> {
            var value: Any? = anchors
            val ancestors = m1.h_2(s2)
            var group = anchorIndex
            var parent = s2.q(group)
            var groupAnchor = s2.a(group)
            // Walks from anchorIndex up through s2.q parents until a negative index. Each group is
            // recorded with the anchor of the group below it, the start group with anchors. For
            // group 5 under 2 under the root, the pairs are (f(5), anchors) and (f(2), a(5)).
            while (group >= 0) {
                ancestors.p(s2.a.f(group), value)
                if (parent >= 0) {
                    val parentAnchor = s2.a(parent)
                    val grandParent = s2.q(parent)
                    val previousAnchor = groupAnchor
                    groupAnchor = parentAnchor
                    group = parent
                    parent = grandParent
                    value = previousAnchor
                    continue
                }
                group = parent
                value = groupAnchor
            }
            return ancestors.e as ArrayList<*>
        }

        /**
         * Creates or retrieves a [ViewModel] instance of [modelClass] for [owner].
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun obtainViewModel(
            modelClass: ClassReference,
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
            composer: b1.o_2?
        ): ViewModel {
            // An explicit factory wins over the owner's default; m7.i.g is used only when neither
            // exists.
            val viewModelProvider = when {
                factory != null -> {
                    // Use custom factory if exists
                    ViewModelProvider(owner.viewModelStore, factory, extras)
                }

                owner is HasDefaultViewModelProviderFactory -> {
                    // Use owner's default factory if exists
                    ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
                }

                else -> {
                    // Fallback when owner does not implement HasDefaultViewModelProviderFactory
                    m7.i.g(owner, null, 6)
                }
            }

            return viewModelProvider.get(modelClass as KClass<ViewModel>)
        }

        @JvmStatic
        fun averageItemHeight(b: LazyListLayoutInfo): Int {
            val k = b.k as List<*>
            val sum = (0 until k.size).sumOf { (k[it] as LazyListItemInfo).n }
            // Integer mean plus b.q: heights 10, 11 and 13 give 34 / 3 = 11, then b.q is added. An
            // empty b.k throws ArithmeticException.
            return sum / k.size + b.q
        }

        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun writeRequestBody(
            request: md.d_2,
            output: ByteWriteChannel,
            context: CoroutineContext
        ) {
            val body = request.d
            val headers = request.c

            // With no body the output is closed straight away, so writeOutgoingBody never receives
            // od.b_2 from here.
            if (body is od.b_2) {
                output.close()
                return
            }

            val contentLength = headers.get("Content-Length")
                ?: body.a()?.toString()

            val chunked = headers.get("Transfer-Encoding")
            val contentTransferEncoding = body.c().get("Transfer-Encoding")

            // This must stay the same test as in sendRequest, or the head would announce one
            // framing while the body uses the other.
            val chunkedJob = if (contentLength != null && contentTransferEncoding != "chunked" && chunked != "chunked") {
                null
            } else {
                // For chunked bodies the body is written into a fresh ByteChannel, and
                // encodeChunked copies it into output as chunks.
                GlobalScope.reader(context, ByteChannel()) {
                    encodeChunked(output, channel)
                }
            }
            val writeChannel: ByteWriteChannel = chunkedJob?.channel ?: output

            // Returns at once; the body is written by a coroutine launched on context, which then
            // flushes and closes writeChannel (BodyWriter), so a chunked body gets its last chunk.
            CoroutineScope(context + CoroutineName("cio-client-body-writer")).launch {
                BodyWriter(body, writeChannel).invoke(this)
            }
        }

        @JvmStatic
        suspend fun sendRequest(
            request: md.d_2,
            output: ByteWriteChannel,
            overProxy: Boolean,
            closeChannel: Boolean
        ) {
            val requestLine = qd.l0_2(8)
            val builder = requestLine.e

            val method = request.b
            val url = request.a
            val headers = request.c
            val body = request.d

            val lengthHeader = headers.get("Content-Length")
            val contentLength = lengthHeader ?: body.a()?.toString()

            val chunkedHeader = headers.get("Transfer-Encoding")
            val contentTransferEncoding = body.c().get("Transfer-Encoding")
            // Chunked framing is used when no length is known from the header or the body, or when
            // either Transfer-Encoding says chunked.
            val chunked = !(contentLength != null && contentTransferEncoding != "chunked" && chunkedHeader != "chunked")
            val expectHeader = headers.get("Expect")

            try {
                // An empty url.j is replaced by a copy of the URL built with "/", so the request
                // line never has an empty target.
                val requestUrl = if (url.j.isEmpty()) {
                    val urlBuilder = URLBuilder()
                    qd.d_2.O(urlBuilder, url)
                    qc.b_2.G(urlBuilder, "/")
                    urlBuilder.b()
                } else {
                    url
                }

                // Over a proxy the target is requestUrl.i; direct requests use
                // qd.d_2.r(requestUrl).
                requestLine.m(method, if (overProxy) requestUrl.i else qd.d_2.r(requestUrl), qd.y_2.f.toString())

                // A caller-supplied Host is kept; otherwise it is url.d when url.l.e equals
                // url.a(), else qd.d_2.s(url).
                if (headers.d["Host"] == null) {
                    requestLine.k("Host", if (url.l.e == url.a()) url.d else qd.d_2.s(url))
                }

                val noBody = body is od.b_2

                // Content-Length is left out only for a method in qd.x_2.a that has no body.
                if (contentLength != null && (!qd.x_2.a.contains(method) || !noBody)) {
                    requestLine.k("Content-Length", contentLength)
                }

                fd.m_2.a(headers, body) { name: String, value: String ->
                    requestLine.k(name, value)
                }

                // Transfer-Encoding: chunked is added only when framing is chunked, neither the
                // headers nor the body set it, and there is a body.
                if (chunked && chunkedHeader == null && contentTransferEncoding == null && body !is od.b_2) {
                    requestLine.k("Transfer-Encoding", "chunked")
                }

                // Expect is dropped for requests without a body.
                if (expectHeader != null && body !is od.b_2) {
                    requestLine.k("Expect", expectHeader)
                }

                builder.writeByte(13)
                builder.writeByte(10)

                output.writePacket(builder)
                output.flush()
            } catch (cause: Throwable) {
                // On any failure the channel is flushed and closed when closeChannel is set, and
                // the error is rethrown either way.
                if (closeChannel) {
                    output.flushAndClose()
                }
                throw cause
            }
        }

        @JvmStatic
        fun xorBuffers(buffer: ByteBuffer, other: ByteBuffer) {
            // Slices with absolute get and put leave both buffers' positions unchanged; only bytes
            // from buffer's position onward are changed.
            val masked = buffer.slice()
            val second = other.slice()
            val secondRemaining = second.remaining()
            var i = 0
            val remaining = masked.remaining()
            while (i < remaining) {
                val maskValue = masked.get(i)
                // other repeats when shorter: a 5-byte buffer uses other's bytes 0,1,0,1,0. An
                // empty other with a non-empty buffer throws ArithmeticException from the modulo.
                val otherValue = second.get(i % secondRemaining)

                val mask = maskValue.toInt() xor otherValue.toInt()
                masked.put(i, mask.toByte())
                i++
            }
        }

        /**
         * Text that shrinks from the style's font size down to [minFontSize] to fit.
         */
        @JvmStatic
        fun RenderText(
            localizedText: String,
            modifier: n1.s_2,
            color: Long,
            fontSize: Long,
            fontStyle: b3.t_2?,
            letterSpacing: Long,
            textAlign: i3.k_2?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            style: x2.l0_2,
            minFontSize: Long,
            composer: b1.o_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val u = composer
            u.X(1686659867)
            var dirty = if ((changed and 6) == 0) (if (u.f(localizedText)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (u.f(modifier)) 32 else 16
            }
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (u.e(color)) 256 else 128
            }
            var dirty1 = dirty or 0x6c00
            val fontStyleDefault = defaults and 0x20
            var fontStyleValue = fontStyle
            if (fontStyleDefault != 0) {
                dirty1 = 0x36c00 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or if (u.f(fontStyle)) 131072 else 65536
            }
            var dirty2 = 0x6d80000 or dirty1
            val textAlignDefault = defaults and 0x200
            var textAlignValue = textAlign
            if (textAlignDefault != 0) {
                dirty2 = 0x36d80000 or dirty1
            } else if ((0x30000000 and changed) == 0) {
                dirty2 = dirty2 or if (u.f(textAlign)) 536870912 else 268435456
            }
            var dirty3 = changed1 or 0x1b6
            val maxLinesDefault = defaults and 0x2000
            if (maxLinesDefault != 0) {
                dirty3 = 3510
            } else if ((changed1 and 0xc00) == 0) {
                dirty3 = dirty3 or if (u.d(maxLines)) 2048 else 1024
            }
            var dirty4 = dirty3 or 0x36000 or
                (if ((defaults and 0x10000) == 0 && u.f(style)) 1048576 else 524288) or 0xc00000

            var colorValue = color
            var fontSizeValue = fontSize
            var letterSpacingValue = letterSpacing
            var lineHeightValue = lineHeight
            var overflowValue = 1
            var softWrapValue = softWrap
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            var styleValue: x2.l0_2
            var minFontSizeValue = minFontSize
            // The body is skipped when no parameter is reported changed; the recompose lambda
            // below is still registered.
            if (u.N(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (0x492493 and dirty4) != 4793490)) {
                u.S()
                // When bit 1 of changed is set, defaults were resolved on an earlier pass and the
                // passed values are reused.
                if ((changed and 1) != 0 && !u.x()) {
                    u.Q()
                    overflowValue = overflow
                    styleValue = style
                    if ((defaults and 0x10000) != 0) {
                        dirty4 = dirty4 and 0x380000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = n1.p_2.a
                    }
                    if (colorDefault != 0) {
                        colorValue = u1.q_2.g
                    }
                    letterSpacingValue = j3.o_2.c
                    if (fontStyleDefault != 0) {
                        fontStyleValue = null
                    }
                    if (textAlignDefault != 0) {
                        textAlignValue = null
                    }
                    if (maxLinesDefault != 0) {
                        maxLinesValue = 1
                    }
                    if ((defaults and 0x10000) != 0) {
                        styleValue = u.j(compose.material.x6_2.a)
                        dirty4 = dirty4 and 0x380000.inv()
                    } else {
                        styleValue = style
                    }
                    minFontSizeValue = h8.c_2.E(6)
                    minLinesValue = 1
                    softWrapValue = true
                    fontSizeValue = letterSpacingValue
                    lineHeightValue = fontSizeValue
                }
                u.q()
                val maxFontSize = styleValue.a.b
                // Font size steps by 0.25 from minFontSizeValue up to the style's own size.
                val stepSize = h8.c_2.D(0.25)
                val autoSize = g0.g_2(minFontSizeValue, maxFontSize, stepSize)
                val shifted = dirty2 shl 3
                val shifted1 = dirty4 shl 3
                compose.material.x6_2.b(
                    localizedText, modifierValue, colorValue, autoSize, fontSizeValue, fontStyleValue, null,
                    letterSpacingValue, textAlignValue, lineHeightValue, overflowValue, softWrapValue,
                    maxLinesValue, minLinesValue, styleValue, u,
                    (dirty2 and 0x3fe) or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                        (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000),
                    ((dirty2 shr 27) and 0xe) or 0xdb0 or (shifted1 and 0xe000) or 0x1b0000 or (shifted1 and 0x1c00000),
                    0
                )
            } else {
                u.Q()
                overflowValue = overflow
                styleValue = style
            }
            // Recomposition calls this again with the resolved values; changed or 1 marks them as
            // already resolved.
            u.r()?.d = { c: b1.o_2, _: Int ->
                RenderText(
                    localizedText, modifierValue, colorValue, fontSizeValue, fontStyleValue, letterSpacingValue,
                    textAlignValue, lineHeightValue, overflowValue, softWrapValue, maxLinesValue, minLinesValue,
                    styleValue, minFontSizeValue, c, changed or 1, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun RenderCheckboxWithText(
            modifier: n1.s_2,
            checked: Boolean,
            onCheckedChange: () -> Unit,
            text: String,
            textColor: Long,
            composer: b1.o_2,
            changed: Int
        ) {
            val u = composer
            u.X(356168016)
            val i = changed or (if (u.g(checked)) 32 else 16) or (if (u.h(onCheckedChange)) 256 else 128) or
                (if (u.f(text)) 2048 else 1024) or 0x2000
            var color = textColor
            if (u.N(i and 1, (i and 0x2493) != 9362)) {
                u.S()
                val dirty: Int
                if ((changed and 1) != 0 && !u.x()) {
                    u.Q()
                    dirty = i and 0xe000.inv()
                } else {
                    color = u.j(compose.material.p0_2.a).s
                    dirty = i and 0xe000.inv()
                }
                u.q()
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val rowModifier = modifier.g(fill)
                val alignment = n1.c_2.n
                val measurePolicy = z.v0.a(z.k_2.a, alignment, u, 48)
                val hash = java.lang.Long.hashCode(u.T)
                val locals = u.l()
                val materialized = n1.a_2.c(u, rowModifier)
                val factory = m2.i.b
                u.Z()
                if (u.S) {
                    u.k(factory)
                } else {
                    u.j0()
                }
                b1.b_2.w(u, m2.i.e, measurePolicy)
                b1.b_2.w(u, m2.i.d, locals)
                val setHash = m2.i.f
                if (u.S || u.K() != hash) {
                    androidx.datastore.preferences.protobuf.g_2.q(hash, u, hash, setHash)
                }
                b1.b_2.w(u, m2.i.c, materialized)
                val base = n1.p_2.a
                val checkboxModifier = androidx.compose.foundation.layout.c_2.i(base, 16)
                val callbackChanged = (dirty and 0x380) == 256
                var callback = u.K()
                // The lambda is kept in the composer and rebuilt only when onCheckedChange changed
                // or the slot is empty, so the checkbox sees a stable callback.
                if (callbackChanged || callback == b1.n_2.a) {
                    callback = { _: Boolean -> onCheckedChange() }
                    u.g0(callback)
                }
                @Suppress("UNCHECKED_CAST")
                x0.n0_2.a(checked, callback as (Boolean) -> Unit, checkboxModifier, false, null, u, ((dirty shr 3) and 0xe) or 0x180)
                z.e_2.a(u, androidx.compose.foundation.layout.c_2.n(base, 10))
                RenderText(
                    text, fill, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    u.j(compose.material.p7_2.a).j, 0L, u, ((dirty shr 9) and 0xe) or 0x30, 0, 196600
                )
                u.p(true)
            } else {
                u.Q()
            }
            u.r()?.d = { c: b1.o_2, _: Int ->
                RenderCheckboxWithText(modifier, checked, onCheckedChange, text, color, c, changed or 1)
            }
        }

        @JvmStatic
        fun RenderProgressPercent(modifier: n1.s_2, progress: Float, composer: b1.o_2, changed: Int) {
            val u = composer
            u.X(-453149202)
            var i = if ((changed and 6) == 0) (if (u.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                i = i or if (u.c(progress)) 32 else 16
            }
            if (u.N(i and 1, (i and 0x13) != 18)) {
                // The percent is rounded to a whole number, so 0.456 gives "46%". String.format
                // uses the default locale, so digits may be localized.
                val label = String.format("%.0f", 100 * progress) + "%"
                val colors = compose.material.p0_2.a
                // Text color is blended between colors w and a by progress clamped to 0..1.
                val textColor = u1.d0_2.p(
                    u.j(colors).w,
                    u.j(colors).a,
                    n6.w_2.R(progress, 0.0f, 1.0f)
                )
                val measurePolicy = z.o_2.d(n1.c_2.h, false)
                val hash = java.lang.Long.hashCode(u.T)
                val locals = u.l()
                val materialized = n1.a_2.c(u, modifier)
                val factory = m2.i.b
                u.Z()
                if (u.S) {
                    u.k(factory)
                } else {
                    u.j0()
                }
                b1.b_2.w(u, m2.i.e, measurePolicy)
                b1.b_2.w(u, m2.i.d, locals)
                val setHash = m2.i.f
                if (u.S || u.K() != hash) {
                    androidx.datastore.preferences.protobuf.g_2.q(hash, u, hash, setHash)
                }
                b1.b_2.w(u, m2.i.c, materialized)
                e2.c_2.a(null, progress, 3000, u, (i and 0x70) or 0x180)
                compose.material.x6_2.b(
                    label, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    x2.l0_2.a(
                        u.j(compose.material.p7_2.a).l, 0L, h8.c_2.E(10), null, null, null, 0L, null, 0L, null,
                        16777213
                    ),
                    u, 0, 0, 131066
                )
                u.p(true)
            } else {
                u.Q()
            }
            u.r()?.d = app.compose.ContentLambda(modifier, progress, changed)
        }

        @JvmStatic
        fun createAutofillType(`with`: String): o1.e_2 {
            return o1.e_2(re.z_2.E(`with`))
        }

        @JvmStatic
        fun packFloats(bounds: Float, n: Float): Long {
            val i = bounds.toRawBits().toLong()
            val nInt = n.toRawBits().toLong()
            // n goes in the low 32 bits and bounds in the high 32 bits; packFloats(1f, 2f) is
            // 0x3F80000040000000. n is masked because toLong sign-extends negative bit patterns;
            // shl 32 drops that extension for bounds.
            return (nInt and 0xffffffffL) or (i shl 32)
        }

        @JvmStatic
        fun RenderListItem(
            status: ec.n_2,
            modifier: n1.s_2,
            i: f0.e_2?,
            composer: b1.o_2,
            changed: Int,
            changed1: Int
        ) {
            val u = composer
            u.X(2123234355)
            var i2 = (if (u.f(status)) 4 else 2) or changed or (if (u.f(modifier)) 32 else 16) or
                (if ((changed1 and 4) == 0 && u.f(i)) 256 else 128)
            val shape: f0.e_2?
            if (u.N(i2 and 1, (i2 and 0x93) != 146)) {
                u.S()
                if ((changed and 1) != 0 && !u.x()) {
                    u.Q()
                    if ((changed1 and 4) != 0) {
                        i2 = i2 and 0x380.inv()
                    }
                    shape = i
                } else if ((changed1 and 4) != 0) {
                    // With bit 4 of changed1 set, shape falls back to f0.f_2.a(25).
                    shape = f0.f_2.a(25)
                    i2 = i2 and 0x380.inv()
                } else {
                    shape = i
                }
                u.q()
                when (status) {
                    is ec.k_2 -> {
                        u.V(1291535913)
                        h8.c_2.b(modifier, status, shape, null, null, u, ((i2 shr 3) and 0xe) or (i2 and 0x380))
                        u.p(false)
                    }

                    is ec.l_2 -> {
                        u.V(1291716054)
                        a.a_2.a(modifier, status, null, u, (i2 shr 3) and 0xe)
                        u.p(false)
                    }

                    is ec.m_2 -> {
                        u.V(1292025868)
                        e2.c_2.h(modifier, status, shape, null, null, u, ((i2 shr 3) and 0xe) or (i2 and 0x380))
                        u.p(false)
                    }

                    else -> {
                        // Unknown status types emit an empty group and draw nothing.
                        u.V(1292169677)
                        u.p(false)
                    }
                }
            } else {
                u.Q()
                shape = i
            }
            u.r()?.d = { c: b1.o_2, _: Int ->
                RenderListItem(status, modifier, shape, c, changed or 1, changed1)
            }
        }

        /**
         * Throws an [IllegalArgumentException] with a pre-computed [message] if [value] is null.
         */
        @JvmStatic
        fun requireNotNullWithMessage(value: Any?, message: String) {
            require(value != null) { message }
        }

        @JvmStatic
        fun collectWriterAncestors(
            writer: b1.w2_2,
            dataIndex: Int?,
            group: Int,
            parentGroup: Int?
        ): List<*> {
            var value: Any? = dataIndex
            // Returns an empty list when writer.w is set or writer.p() is 0.
            if (!writer.w && writer.p() != 0) {
                val indices = m1.h_2(writer)
                var parent: Int
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = writer.v
                    if (parent < 0) {
                        parent = writer.D(writer.b, group)
                    }
                }

                // Without dataIndex, the start value is writer.i minus writer.M for the group,
                // plus the setup's b from writer.s, or 0 when there is none.
                if (dataIndex == null) {
                    val dataStart = writer.i - writer.M(writer.b, writer.r(group))
                    val cachedSetups = writer.s
                    val setup = cachedSetups?.b(group) as o.e0_2?
                    val initialDown = setup?.b ?: 0
                    value = dataStart + initialDown
                }

                // Same walk as collectAncestors: each group is paired with the value taken from
                // the group below it.
                var current = group
                while (current >= 0) {
                    indices.p(writer.N(current), value)
                    value = writer.b(current)
                    if (parent >= 0) {
                        val next = writer.D(writer.b, parent)
                        current = parent
                        parent = next
                        continue
                    }
                    current = parent
                }

                return indices.e as ArrayList<*>
            }
            return emptyList<Any>()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0..<size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // size itself is allowed, as the position after the last element; checkElementIndex
            // rejects it.
            if (index !in 0..size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
            // Range is checked before order, so fromIndex -1 with toIndex -2 reports
            // IndexOutOfBoundsException. Equal indices pass as an empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Closes an [java.io.Closeable] silently.
         *
         * @param closeable the [Closeable] to close; may be null
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Only IOException is swallowed; a RuntimeException from close still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(
            file: File,
            resources: Resources, id: Int,
        ): Boolean {
            var inputStream: InputStream? = null
            return try {
                // A bad id throws Resources.NotFoundException, which is not caught; the stream is
                // closed in finally whenever it was opened.
                inputStream = resources.openRawResource(id)
                copyStreamToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /**
         * Copies the contents of an input stream to a file.
         *
         * @param file The file to copy to.
         * @param inputStream The input stream to copy from.
         * @return Whether the copy was successful.
         */
        @JvmStatic
        fun copyStreamToFile(
            file: File,
            inputStream: InputStream,
        ): Boolean {
            // Disk writes are allowed on this thread only during the copy; the old policy is
            // restored in finally, also after a failure.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var fos: FileOutputStream? = null
            try {
                // false truncates any existing file rather than appending.
                fos = FileOutputStream(
                    file,
                    false,
                )
                val buffer = ByteArray(1024)
                var readLen: Int
                while (inputStream.read(buffer).also { readLen = it } != -1) {
                    fos.write(buffer, 0, readLen)
                }
                return true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " +
                        e.message,
                )
                // Only IOException turns into false; other exceptions propagate after cleanup.
                return false
            } finally {
                closeQuietly(fos)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        private val AES_KEY = "your_32_byte_secret_key_string_here!".toByteArray(Charsets.UTF_8)

        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decryptAes(encryptedData: ByteArray): ByteArray {

            // Input is a 16-byte IV followed by the ciphertext; anything shorter than the IV is
            // rejected before a Cipher is made.
            if (encryptedData.size < 16) throw IllegalArgumentException("Invalid encrypted data")

            val iv = encryptedData.copyOfRange(0, 16) // Extract IV
            val encryptedBytes = encryptedData.copyOfRange(16, encryptedData.size) // Extract encrypted data

            // A new Cipher is made per call, since Cipher instances hold state and are not shared
            // between threads.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The key is cut or zero-padded to 32 bytes.
            val key = ByteArray(32)
            System.arraycopy(AES_KEY, 0, key, 0, if (AES_KEY.size <= 32) AES_KEY.size else 32)
            val keySpec = SecretKeySpec(key, "AES")
            val ivSpec = IvParameterSpec(iv)

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            return cipher.doFinal(encryptedBytes)
        }

        @JvmStatic
        fun cg.d_2.failPolymorphicType(value: CompositeDecoder, className: String?) {
            value.m()
            gg.b1_2.k(className, a)
        }

        @JvmStatic
        fun cg.d_2.failPolymorphicValue(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
            encoder.X()
            val actualClass = value::class
            gg.b1_2.k(actualClass.simpleName ?: actualClass.toString(), a)
        }

        /**
         * Searches the groups from [start] to [end], recursing into children, for the group whose
         * first slot holds a [b1.q_2] keyed by [key]. Returns its index, or null if there is none.
         */
        @JvmStatic
        fun findPlaceholderIndex(s2: b1.s2_2, key: CompositionContext, start: Int, end: Int): Int? {
            val ints = s2.b
            var i = start
            while (i < end) {
                val group = i
                // Groups take five ints each; adding the fourth int to i gives the index just past
                // the group and its children.
                val groupEnd = ints[i * 5 + 3] + i

                // A group matches when s2.j holds, its key is 206 and s2.p returns b1.y_2.e; the
                // first match found wins.
                if (s2.j(group) && s2.i(group) == 206 && s2.p(ints, group) == b1.y_2.e) {
                    val candidate = s2.h(group, 0) as? b1.q_2
                    if (candidate != null && candidate.d == key) return group
                }

                // Search is depth first: children of i are searched, only when s2.d(i) holds,
                // before moving on to the next sibling at groupEnd.
                val canRecurse = s2.d(i)
                if (canRecurse) {
                    val childResult = findPlaceholderIndex(
                        s2, key,
                        start = i + 1,
                        end = groupEnd
                    )
                    if (childResult != null) return childResult
                }

                i = groupEnd
            }
            return null
        }

        @JvmStatic
        fun eg.g_2.resolveBaseClass(): KClass<*>? = when (this) {
            is eg.b_2 -> b

            is gg.k1_2 -> a.resolveBaseClass()

            else -> null
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun o1.l_2.toAndroidContentTypes(): Array<String> =
            ((this as o1.e_2).b as Collection<String>).toTypedArray()

        @JvmStatic
        fun getSelectedText(v: TextFieldValue): AnnotatedString {
            val text = v.a
            val selection = v.b
            return text.subSequence(x2.k0_2.f(selection), x2.k0_2.e(selection))
        }

        /**
         * Creates a new empty file in the cache directory, or returns null if none could be made.
         */
        @JvmStatic
        fun createTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Tries .font<pid>-<tid>-0 through -99; createNewFile fails on an existing name, so a
            // name is never handed out twice. Null after 100 misses.
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            return null
        }

        @JvmStatic
        fun getTextAfterSelection(v: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = v.a
            val selection = v.b
            // End is capped at the text length, so a maxChars past the end returns what remains.
            return text.subSequence(
                x2.k0_2.e(selection),
                Math.min(x2.k0_2.e(selection) + maxChars, v.a.e.length)
            )
        }

        @JvmStatic
        fun getTextBeforeSelection(v: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = v.a
            val selection = v.b
            // Start is clamped at 0 when fewer than maxChars chars precede the selection.
            return text.subSequence(Math.max(0, x2.k0_2.f(selection) - maxChars), x2.k0_2.f(selection))
        }

        /**
         * Maps a single-bit type flag to its bit position.
         */
        @JvmStatic
        fun indexOfType(type: Int): Int = when (type) {
            // Each power of two from 1 to 512 maps to its exponent, so 64 gives 6; 0, 3 or 1024
            // throw.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun runOperation(tracer: m6.x_2, label: String, executor: Executor, block: () -> Unit): m6.x_2 {
            val liveState = androidx.lifecycle.d0_2(0)
            h8.c_2.z(m6.c0_2(executor, tracer, label, block, liveState))
            return m6.x_2()
        }

        /** RenderText as app/ui/WarningDialogContent calls it: a null modifier is the empty one; color is a Color or its packed Long. */
        @JvmStatic
        fun StyledText(
            text: String, modifier: n1.s_2?, color: Any, fontSize: Long, fontStyle: b3.t_2?, letterSpacing: Long,
            textAlign: i3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            style: x2.l0_2, minFontSize: Long, composer: b1.o_2, changed: Int, changed1: Int, defaults: Int
        ) = RenderText(
            text, modifier ?: n1.p_2.a,
            if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as Long,
            fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            style, minFontSize, composer, changed, changed1, defaults
        )

        /** RenderCheckboxWithText as app/ui/WarningDialogContent calls it. */
        @JvmStatic
        fun LabeledCheckbox(
            modifier: n1.s_2, checked: Boolean, onCheckedChange: () -> Unit, text: String, textColor: Long,
            composer: b1.o_2, changed: Int
        ) = RenderCheckboxWithText(modifier, checked, onCheckedChange, text, textColor, composer, changed)
    }
}
