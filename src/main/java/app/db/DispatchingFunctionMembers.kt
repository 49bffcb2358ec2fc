@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.db

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.emoji2.text.EmojiCompat
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import app.ktor.plugins.HttpCallValidatorInternals
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.statement.HttpResponse

/*
 * Members of library objects under the names DispatchingFunction (the app's copies of library
 * lambdas) uses; each hands on to the real member.
 */

/** The edited text (BaseTextPreparedSelection.annotatedString). */
val TextFieldPreparedSelection.text: AnnotatedString get() = annotatedString

/** The selection in its packed form (start << 32 | end) masked with [mask]; the low 32 bits are the end. */
infix fun TextRange.and(mask: Long): Long = ((start.toLong() shl 32) or (end.toLong() and 0xFFFF_FFFFL)) and mask

/** AnnotatedString.text: the plain characters. */
val AnnotatedString.value: String get() = text

/** getLineStartByOffset(): the start of the cursor's line, or null without a layout. */
fun TextFieldPreparedSelection.lineStart(): Int? = getLineStartByOffset()

/** getLineEndByOffset(): the end of the cursor's line, or null without a layout. */
fun TextFieldPreparedSelection.lineEnd(): Int? = getLineEndByOffset()

/** getPreviousWordOffset(): the start of the word before the cursor, or null without a layout. */
fun TextFieldPreparedSelection.wordStart(): Int? = getPreviousWordOffset()

/** getNextWordOffset(): the end of the word after the cursor, or null without a layout. */
fun TextFieldPreparedSelection.wordEnd(): Int? = getNextWordOffset()

/** EmojiCompat.getEmojiStart: the start of the emoji at [offset], or -1 when there is none. */
fun EmojiCompat.preceding(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

/** HttpCallValidatorConfig.expectSuccess: whether the validator fails calls whose response is not 2xx. */
var HttpCallValidatorConfig.expectSuccess: Boolean
    get() = HttpCallValidatorInternals.getExpectSuccess(this)
    set(value) = HttpCallValidatorInternals.setExpectSuccess(this, value)

/** HttpCallValidatorConfig.responseValidators: the checks run on every response. */
@Suppress("UNCHECKED_CAST")
val HttpCallValidatorConfig.validators: MutableList<suspend (HttpResponse) -> Unit>
    get() = HttpCallValidatorInternals.responseValidators(this) as MutableList<suspend (HttpResponse) -> Unit>
