/*
 * Adapts Compose calls to an explicit composer for Java-style callers. a_2.a runs material3 Text
 * inside the given composer. It unpacks Long colour and text-unit values, and it treats any
 * parameter whose default bit is set, or whose nullable argument is null, as Text's own default.
 * a_2.O fetches a view model from an owner's store through ViewModelProvider: it returns the
 * instance already stored for that class or makes one with the factory, which must be a
 * ViewModelProvider.Factory.
 */
@file:OptIn(InternalComposeApi::class)

package gf

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import compose.material.textOverflowOf
import compose.material.unpackColor
import compose.material.unpackTextUnit
import kotlin.reflect.KClass

/**
 * Composable lambdas compile to (Composer, Int) functions, so this runs content directly in the
 * receiver composer with no changed bits.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.runContent(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** `a` Text with an explicit composer, `O` the view model of a class for an owner. */
object a_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style); default bits follow Text's full parameter list
     * (modifier 1, color 2, fontSize 3, fontWeight 5, letterSpacing 7, textAlign 9, lineHeight 10,
     * overflow 11, softWrap 12, maxLines 13, minLines 14, style 16).
     */
    @JvmStatic
    fun a(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: i3.k_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        unused: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Bit n of default stands for Text parameter n. For example, default = 0x2002 keeps
        // Modifier and Int.MAX_VALUE max lines and uses every other argument as given.
        composer.runContent {
            // A default overflow passes 1 to textOverflowOf, and a default style reads
            // LocalTextStyle at this point of the composition.
            Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else unpackColor(color),
                fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize),
                fontWeight = if (default and 0x20 != 0) null else fontWeight,
                letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
                textAlign = if (default and 0x200 != 0 || textAlign == null) TextAlign.Unspecified else textAlign.align,
                lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else unpackTextUnit(lineHeight),
                overflow = textOverflowOf(if (default and 0x800 != 0) 1 else overflow),
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /**
     * The view model of [modelClass] in [owner]'s store, made by [factory] (work.scheduling.w_2.Y: Hilt's
     * factory; the app's view models are @HiltViewModel).
     */
    @JvmStatic
    fun O(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, factory: Any?, extras: CreationExtras, composer: Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, factory as ViewModelProvider.Factory, extras)[modelClass]
}
