package app.ui2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** originalToTransformed(offset). */
internal fun OffsetMapping.a(offset: Int): Int = originalToTransformed(offset)

/** The selection packed as start << 32 | end. */
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** The annotated text. */
internal val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The plain text. */
internal val AnnotatedString.e: String get() = text

/** The change's position, packed as an Offset (x bits << 32 | y bits). */
internal val androidx.compose.ui.input.pointer.PointerInputChange.c: Long
    get() = (position.x.toBits().toLong() shl 32) or (position.y.toBits().toLong() and 0xFFFFFFFFL)

/** The slider's orientation (a Material3-internal field of SliderState, read by name). */
internal val androidx.compose.material3.SliderState.l: androidx.compose.foundation.gestures.Orientation
    get() = javaClass.getDeclaredField("orientation").apply { isAccessible = true }.get(this)
        as androidx.compose.foundation.gestures.Orientation
