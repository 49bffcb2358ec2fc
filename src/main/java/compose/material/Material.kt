/*
 * Java callers reach these objects by short names. Each entry point runs its composable body on
 * the passed composer through runComposable or readComposable, turns packed numbers back into
 * Compose types, and either takes each argument or substitutes the Material3 default. A null
 * object argument usually falls back to the same default as a set mask bit. Content slots arrive
 * untyped and are converted to the lambda shape each component expects; a required slot that is
 * null fails with NullPointerException when composed.
 */
@file:OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package compose.material

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.SheetState

// Material3 under its short names. Colors travel as packed Long values (Color.value),
// text units as packed Long values (TextUnit), and every composable takes the caller's composer;
// the trailing `default` mask marks the arguments left at their defaults (bit = original position).

/** Runs composable content on the given composer. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** Reads a composable value on the given composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.readComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** A composable lambda (Function2 of composer and changed) seen as composable content. */
@Suppress("UNCHECKED_CAST")
internal fun contentSlot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

@Suppress("UNCHECKED_CAST")
internal fun rowContentSlot(content: Any?): @Composable RowScope.() -> Unit = runtimelambda.uncheckedCast(content)

/**
 * Converts untyped content into the ColumnScope content Card needs, as rowContentSlot does for
 * RowScope buttons.
 */
@Suppress("UNCHECKED_CAST")
internal fun columnContentSlot(content: Any?): @Composable ColumnScope.() -> Unit = runtimelambda.uncheckedCast(content)

/** A packed colour value as a Color. */
fun unpackColor(value: Long): Color = Color(value.toULong())

/** A Color as its packed value. */
fun packColor(color: Color): Long = color.value.toLong()

/** A packed TextUnit value (type in bits 32..39, float bits below) as a TextUnit. */
fun unpackTextUnit(packed: Long): TextUnit {
    // The low 32 bits hold the float's raw bits, e.g. 14.sp stores 14f's bits there, with type 1
    // above them.
    val value = Float.fromBits(packed.toInt())
    // Only bits 32..39 select the unit: 1 gives sp, 2 gives em, and anything else gives
    // Unspecified, including the 0 that packTextUnit writes for Unspecified.
    return when ((packed ushr 32) and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextUnit as its packed value. */
fun packTextUnit(unit: TextUnit): Long = when {
    // Masking with 0xFFFFFFFF keeps a negative value's sign-extended bits out of the type byte.
    // Without it, -1f.sp would read back with type 0xFF and unpack as Unspecified.
    unit.isSp -> (1L shl 32) or (unit.value.toBits().toLong() and 0xFFFFFFFFL)
    unit.isEm -> (2L shl 32) or (unit.value.toBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}

/**
 * Maps integer overflow codes. Code 1 and any code outside 2..5 give Clip, e.g. 4 gives
 * StartEllipsis.
 */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** ColorScheme (members: see the caller-package extensions, `a` primary ... as packed colours). */
typealias o0_2 = ColorScheme

/** Typography. */
typealias o7_2 = Typography

/** Sheet coroutine body: kind 1 hide, kind 0 and 7 partialExpand. */
class l3_2(private val state: androidx.compose.material3.SheetState, completion: Any?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Kind 1 hides the sheet; every other kind, not only 0 and 7, partially expands it. Both calls
     * suspend until the sheet settles and throw CancellationException if the coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1) state.hide() else state.partialExpand()
    }
}

/** LocalColorScheme: `a`. */
object p0_2 {
    /**
     * Computed from the current MaterialTheme whenever it is read without an explicit provider, so
     * it follows nested themes.
     */
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.colorScheme }

    /** fromToken: the scheme's colour for a token role, packed (a1.a0_2). */
    @JvmStatic fun e(scheme: ColorScheme, token: a1.a0_2): Long = token.color(scheme).value.toLong()
}

/** LocalTypography: `a`. */
object p7_2 {
    /**
     * Typography resolves the same way, so a nested MaterialTheme's type scale applies inside it.
     */
    @JvmField val a: ProvidableCompositionLocal<Typography> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.typography }
}

/** LocalShapes: `a`. */
object k5_2 {
    /**
     * Shapes resolve the same way from the enclosing MaterialTheme.
     */
    @JvmField val a: ProvidableCompositionLocal<Shapes> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.shapes }
}

/** Text: `a` = LocalTextStyle, `b(...)` = Text. */
object x6_2 {
    /**
     * This is the same object as LocalTextStyle, so providing a value through either name changes
     * what both read.
     */
    @JvmField val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * Text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style); default bits follow Text's full
     * parameter list (fontStyle 5, textDecoration 9 and onTextLayout 16 are never passed).
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        autoSize: TextAutoSize?,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: i3.k_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // For example, default = 0x6 (bits 1 and 2) leaves the modifier as Modifier and the colour
        // as Unspecified, while every other argument is taken as passed.
        composer.runComposable {
            // A null modifier, textAlign or style falls back exactly as its set bit would. Other
            // nullable arguments, such as fontWeight, pass null straight through. The style
            // default reads LocalTextStyle.current at this point in the composition.
            Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else unpackColor(color),
                autoSize = if (default and 0x8 != 0) null else autoSize,
                fontSize = if (default and 0x10 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize),
                fontWeight = if (default and 0x40 != 0) null else fontWeight,
                fontFamily = if (default and 0x80 != 0) null else fontFamily,
                letterSpacing = if (default and 0x100 != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
                textAlign = if (default and 0x400 != 0 || textAlign == null) TextAlign.Unspecified else textAlign.align,
                lineHeight = if (default and 0x800 != 0) TextUnit.Unspecified else unpackTextUnit(lineHeight),
                overflow = if (default and 0x1000 != 0) TextOverflow.Clip else textOverflowOf(overflow),
                softWrap = if (default and 0x2000 != 0) true else softWrap,
                maxLines = if (default and 0x4000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x8000 != 0) 1 else minLines,
                style = if (default and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
    }
}

/** Text with an explicit composer, the same as x6_2.b, plus a plain composable call. */
object TextComposable {
    /**
     * Text and text both forward every argument, mask included, unchanged to x6_2.b, so either
     * name behaves the same.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: i3.k_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = x6_2.b(
        text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: i3.k_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = x6_2.b(
        text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * A direct composable call for Kotlin code with only four arguments; everything else takes
     * Material3's defaults, and it does not go through x6_2.b.
     */
    @Composable
    operator fun invoke(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, style = style)
}

/** ButtonDefaults.buttonColors: `a(container, content, disabledContainer, disabledContent, composer, default)`. */
object s_2 {
    /**
     * a exposes the ButtonDefaults object itself, so Java code can reach its other members.
     */
    @JvmField val a: ButtonDefaults = ButtonDefaults

    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int): ButtonColors {
        // buttonColors() is read inside composition first, because its theme-based values are only
        // available there; masked arguments then keep those values.
        val defaults = composer.readComposable { ButtonDefaults.buttonColors() }
        // For example, default = 14 (bits 1..3) replaces only the container colour, and default =
        // 15 returns the theme colours unchanged.
        return defaults.copy(
            containerColor = if (default and 1 != 0) defaults.containerColor else unpackColor(container),
            contentColor = if (default and 2 != 0) defaults.contentColor else unpackColor(content),
            disabledContainerColor = if (default and 4 != 0) defaults.disabledContainerColor else unpackColor(disabledContainer),
            disabledContentColor = if (default and 8 != 0) defaults.disabledContentColor else unpackColor(disabledContent),
        )
    }
}

/** The scope a button group's content runs in; `a()` = the modifier each dialog button takes (weight 1, fill). */
interface b0_2 : RowScope {
    companion object {
        @JvmStatic fun a(): Modifier = z.Layouts.weight(1f)
    }
}

/** Card elevation as q0_2.t gives it: cardElevation(defaultElevation) with the other levels at their defaults. */
class CardElevationSpec(val defaultElevation: Dp)

/** Merged Material3 facade. */
object q0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun a(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.runComposable {
            // The click handler is cast when the button is clicked, not when it is composed, so a
            // handler of the wrong type fails only on the first click, with ClassCastException.
            // With its bit clear, a null elevation is passed through as no elevation.
            Button(
                onClick = { (onClick as () -> Any?)() },
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x4 != 0) true else enabled,
                shape = if (default and 0x8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (default and 0x10 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (default and 0x20 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (default and 0x40 != 0) null else border,
                contentPadding = if (default and 0x80 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                content = rowContentSlot(content),
            )
        }
    }

    /** A button group: the buttons side by side, filling the width, with the group spacing. */
    @JvmStatic
    fun b(modifier: Modifier?, expandedRatio: Float, arrangement: Arrangement.Horizontal?, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = runtimelambda.uncheckedCast<@Composable b0_2.() -> Unit>(content)
        composer.runComposable {
            // A null modifier falls back to Modifier, and a null arrangement falls back to 8 dp
            // spacing between the buttons.
            Row(
                modifier = modifier ?: Modifier,
                horizontalArrangement = arrangement ?: Arrangement.spacedBy(8.dp),
            ) {
                val rowScope = this
                // The object delegates every RowScope member to the real row scope, so content
                // written for b0_2 can still call weight and align on this Row.
                val scope = object : b0_2, RowScope by rowScope {}
                scope.body()
            }
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.runComposable {
            // Elevation is applied only when it is a CardElevationSpec: q0_2.t(0, 4) gives a 4.dp
            // default elevation, and t(1, 4) gives 1.dp. Null or any other object gives
            // cardElevation() with its defaults, and a null modifier, shape or colours falls back
            // like its set bit.
            Card(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 0x2 != 0 || shape == null) CardDefaults.shape else shape,
                colors = if (default and 0x4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (default and 0x8 != 0 || elevation !is CardElevationSpec) CardDefaults.cardElevation()
                else CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation),
                border = if (default and 0x10 != 0) null else border,
                content = columnContentSlot(content),
            )
        }
    }

    /**
     * FilledTonalIconButton(onClick, modifier, shape, colors, content); the trailing flag is always
     * passed false by the callers and the buttons stay enabled.
     */
    @JvmStatic
    fun d(
        changed: Int, composer: Composer, onClick: Any, content: Any, modifier: Modifier?, shape: Shape?,
        colors: IconButtonColors?, flag: Boolean,
    ) {
        composer.runComposable {
            // A null content fails with NullPointerException during composition, while a null
            // modifier, shape or colours falls back to the filled tonal defaults.
            FilledTonalIconButton(
                onClick = { (onClick as () -> Any?)() },
                modifier = modifier ?: Modifier,
                shape = shape ?: IconButtonDefaults.filledShape,
                colors = colors ?: IconButtonDefaults.filledTonalIconButtonColors(),
                content = contentSlot(content)!!,
            )
        }
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, contentPadding) as its restart lambda
     * (compose/material/ScaffoldRenderer kind 0) calls it; the function it stands for carries its own
     * label content, which the app does not have, so the button is drawn without a label.
     */
    @JvmStatic
    fun q(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
        contentPadding: PaddingValues, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // onClick is invoked through Function0 directly, with no cast, because its declared
            // type already fixes the arity; all styling arguments are passed as given.
            Button(
                onClick = { onClick() }, modifier = modifier, enabled = enabled, shape = shape, colors = colors,
                contentPadding = contentPadding, content = {},
            )
        }
    }

    /** TextButton(onClick, modifier, content); the other arguments are always passed at their defaults. */
    @JvmStatic
    fun m(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // A null modifier falls back to Modifier, and the click handler is cast on each click,
            // as in a().
            TextButton(onClick = { (onClick as () -> Any?)() }, modifier = modifier ?: Modifier, content = rowContentSlot(content))
        }
    }

    /** VerticalDivider(modifier, thickness, color). */
    @JvmStatic
    fun r(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        composer.runComposable {
            // With bit 1 set, DividerDefaults.Thickness is used; otherwise thickness counts in dp,
            // e.g. 0.5f as 0.5.dp. With bit 2 set, DividerDefaults.color is used; otherwise the
            // packed colour is unpacked.
            VerticalDivider(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (default and 4 != 0) DividerDefaults.color else unpackColor(color),
            )
        }
    }

    /** CardDefaults.cardColors(container, content, disabledContainer, disabledContent). */
    @JvmStatic
    fun s(container: Long, content: Long, composer: Composer, changed: Int, default: Int): CardColors {
        // cardColors() is read in composition and copied, so both disabled colours always stay at
        // the theme defaults; e.g. default = 2 sets the container and keeps the content colour.
        val defaults = composer.readComposable { CardDefaults.cardColors() }
        val containerColor = if (default and 1 != 0) defaults.containerColor else unpackColor(container)
        return defaults.copy(
            containerColor = containerColor,
            contentColor = if (default and 2 != 0) defaults.contentColor else unpackColor(content),
        )
    }

    /** CardDefaults.cardElevation(defaultElevation) with the other levels at their defaults (mask bits 1..5). */
    @JvmStatic
    fun t(default: Int, defaultElevation: Int): CardElevationSpec =
        CardElevationSpec(if (default and 1 != 0) 1.dp else defaultElevation.dp)

    /** MaterialTheme.motionScheme's spec for a token (Default/Fast/Slow, Spatial/Effects). */
    @JvmStatic
    fun D(token: Any, composer: Composer): FiniteAnimationSpec<Float> = composer.readComposable {
        // Reading the motion scheme needs composition, which is why the body runs through
        // readComposable.
        val scheme = MaterialTheme.motionScheme
        val name = token.toString()
        // Matching uses the token's toString text, so order matters: the combined Spatial checks
        // come before the lone Fast and Slow ones, or a fast spatial token would get the fast
        // effects spec. Text containing none of these words gives defaultEffectsSpec.
        when {
            "Spatial" in name && "Fast" in name -> scheme.fastSpatialSpec()
            "Spatial" in name && "Slow" in name -> scheme.slowSpatialSpec()
            "Spatial" in name -> scheme.defaultSpatialSpec()
            "Fast" in name -> scheme.fastEffectsSpec()
            "Slow" in name -> scheme.slowEffectsSpec()
            else -> scheme.defaultEffectsSpec()
        }
    }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun x(composer: Composer): ColorScheme = composer.consume(p0_2.a)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun z(composer: Composer): Typography = composer.consume(p7_2.a)
}

/** DropdownMenuItem: `b(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, default)`. */
object d_2 {
    /** DropdownMenu shown with its content (compose/material/ContainerRenderer restart lambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier, offset: Long, scrollState: androidx.compose.foundation.ScrollState,
        properties: androidx.compose.ui.window.PopupProperties, shape: Shape, containerColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // expanded is always true here, so whether the menu shows depends only on whether this
            // call is composed. The packed offset holds x's float bits in the high 32 bits and y's
            // in the low 32, e.g. x = 0 dp and y = 8 dp put 8f's bits in the low half.
            androidx.compose.material3.DropdownMenu(
                expanded = true, onDismissRequest = { onDismissRequest() }, modifier = modifier,
                offset = androidx.compose.ui.unit.DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
                scrollState = scrollState, properties = properties, shape = shape, containerColor = unpackColor(containerColor),
                tonalElevation = Dp(tonalElevation), shadowElevation = Dp(shadowElevation),
                content = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }

    @JvmStatic
    fun b(
        text: Any, onClick: Any, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) {
        composer.runComposable {
            // text must not be null, or composition fails with NullPointerException; a null
            // leadingIcon simply draws none. For example, default = 0x20 forces enabled to true
            // even when false is passed.
            DropdownMenuItem(
                text = contentSlot(text)!!,
                onClick = { (onClick as () -> Any?)() },
                modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                leadingIcon = if (default and 0x8 != 0) null else contentSlot(leadingIcon),
                enabled = if (default and 0x20 != 0) true else enabled,
                colors = if (default and 0x40 != 0 || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding = if (default and 0x80 != 0 || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
            )
        }
    }
}

/** Icon: `a(imageVector, contentDescription, modifier, tint, composer, changed, default)`. */
object j2_2 {
    @JvmStatic
    fun a(imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composer.runComposable {
            // imageVector must be an ImageVector: null throws NullPointerException and any other
            // type throws ClassCastException during composition. The default tint reads
            // LocalContentColor at this point in the tree.
            Icon(
                imageVector = imageVector as ImageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (default and 8 != 0) LocalContentColor.current else unpackColor(tint),
            )
        }
    }
}

/**
 * Scaffold: `a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
 * contentColor, contentWindowInsets, content, composer, changed, default)`.
 */
object g5_2 {
    /** ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar) as a Scaffold. */
    @JvmStatic
    fun b(
        fabPosition: Int, topBar: Any, content: Any, snackbar: Any, fab: Any, insets: Any?, bottomBar: Any,
        composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // Every slot is required here, and a null one fails with NullPointerException.
            // Position code 0 is Start, 2 is Center, 3 is EndOverlay, and 1 or any unknown code is
            // End. Insets that are not WindowInsets fall back to
            // ScaffoldDefaults.contentWindowInsets.
            Scaffold(
                topBar = contentSlot(topBar)!!, bottomBar = contentSlot(bottomBar)!!, snackbarHost = contentSlot(snackbar)!!,
                floatingActionButton = contentSlot(fab)!!,
                floatingActionButtonPosition = when (fabPosition) {
                    0 -> FabPosition.Start
                    2 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                contentWindowInsets = insets as? WindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = runtimelambda.uncheckedCast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = runtimelambda.uncheckedCast<@Composable (PaddingValues) -> Unit>(content)
        composer.runComposable {
            // The container colour is settled first because the default content colour is derived
            // from it; e.g. with bits 0x40 and 0x80 both set, the content colour is
            // contentColorFor(background).
            val container = if (default and 0x40 != 0) MaterialTheme.colorScheme.background else unpackColor(containerColor)
            // Unlike b(), a null or masked slot becomes an empty lambda, so a Scaffold with only
            // content is valid; with bit 0x20 set the FAB position is End.
            Scaffold(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                topBar = (if (default and 0x2 != 0) null else contentSlot(topBar)) ?: {},
                bottomBar = (if (default and 0x4 != 0) null else contentSlot(bottomBar)) ?: {},
                snackbarHost = (if (default and 0x8 != 0) null else contentSlot(snackbarHost)) ?: {},
                floatingActionButton = (if (default and 0x10 != 0) null else contentSlot(floatingActionButton)) ?: {},
                floatingActionButtonPosition = if (default and 0x20 != 0) FabPosition.End else when (fabPosition) {
                    0 -> FabPosition.Start
                    2 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (default and 0x80 != 0) contentColorFor(container) else unpackColor(contentColor),
                contentWindowInsets = if (default and 0x100 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = body,
            )
        }
    }
}

/**
 * TextStyle.copy with a mask: color (mask bit 0), fontSize (1), fontWeight (2), fontStyle (3),
 * letterSpacing (7), lineHeight (17); an argument whose bit is set keeps the style's own value.
 */
fun copyTextStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    letterSpacing: Long, lineHeight: Long, mask: Int,
): TextStyle {
    // Each step copies only when its bit is clear, so mask = 0 applies all six arguments and mask
    // = 0x2008F returns style itself.
    var result = style
    if (mask and 0x1 == 0) result = result.copy(color = unpackColor(color))
    // A packed 0 sets the font size to Unspecified rather than keeping the style's value; only a
    // set bit keeps it. Letter spacing and line height behave the same way.
    if (mask and 0x2 == 0) result = result.copy(fontSize = unpackTextUnit(fontSize))
    // With bit 2 clear, a null fontWeight is written as null, which clears the style's weight
    // rather than keeping it.
    if (mask and 0x4 == 0) result = result.copy(fontWeight = fontWeight)
    // fontStyle must be a FontStyle or null; any other object throws ClassCastException.
    if (mask and 0x8 == 0) result = result.copy(fontStyle = fontStyle as androidx.compose.ui.text.font.FontStyle?)
    if (mask and 0x80 == 0) result = result.copy(letterSpacing = unpackTextUnit(letterSpacing))
    if (mask and 0x20000 == 0) result = result.copy(lineHeight = unpackTextUnit(lineHeight))
    return result
}

/** Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource). */
object j6_2 {
    /** The alignment line at the thumb's centre. */
    @JvmField val f = androidx.compose.ui.layout.HorizontalAlignmentLine(::minOf)

    /**
     * Every argument is required and passed straight to Slider; onValueChange is cast on each
     * change, so a handler of the wrong type fails on the first value change.
     */
    @JvmStatic
    fun a(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, colors: androidx.compose.material3.SliderColors,
        interactionSource: MutableInteractionSource, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // A positive steps value splits the range into steps + 1 equal intervals, e.g. 0f..1f
            // with steps = 3 snaps to 0, 0.25, 0.5, 0.75 and 1.
            androidx.compose.material3.Slider(
                value = value, onValueChange = { (onValueChange as (Float) -> Any?)(it) }, modifier = modifier,
                enabled = enabled, valueRange = valueRange, steps = steps, colors = colors, interactionSource = interactionSource,
            )
        }
    }
}
