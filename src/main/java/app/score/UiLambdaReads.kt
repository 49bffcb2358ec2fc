/*
 * Short-named reads of a span's font attributes, a subject's session total, and a channel send
 * that does not suspend. g returns trySend's result; when the channel is full or closed, the
 * element is not delivered and only that result shows the failure.
 */
package app.score

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.model.SubjectAttendance
import kotlinx.coroutines.channels.SendChannel

// The members UiLambda reads under their short names.
internal val SpanStyle.f: FontFamily? get() = fontFamily
internal val SpanStyle.c: FontWeight? get() = fontWeight
internal val SpanStyle.d: FontStyle? get() = fontStyle
internal val SpanStyle.e: FontSynthesis? get() = fontSynthesis
/**
 * 0 for Normal and 1 for Italic.
 */
internal val FontStyle.a: Int get() = value
/**
 * Gives 0, 1 and 2 for None, Weight and Style; any other mode, such as All, gives 65535.
 */
internal val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 65535
    }

/** Recorded sessions of a subject (present + absent). */
internal val SubjectAttendance.presenceCount: Int get() = totalCount

/** Sends a drag event without suspending. */
internal fun <E> SendChannel<E>.g(element: E) = trySend(element)

