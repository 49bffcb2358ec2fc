package app.fontsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import actions.ComposeLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.settings3.RadioButtonOptions
import app.settings2.SettingsViewModel
import app.textstyle.TextStyleViewModel

/** The font sheet's action row (buttons side by side, sharing the width). */
@Composable
internal fun ButtonGroup(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/** The option's FONT_FAMILY id. */
internal val RadioButtonOptions.id: Int get() = value

/**
 * One font row (actions.ComposeLambda variant 2): the option's name in its own [fontFamily] and a
 * radio; picking it changes the sheet's selection only (the confirm button stores it).
 */
@Composable
internal fun FontOptionItem(
    font: RadioButtonOptions,
    onSettingChanged: () -> Unit,
    selectedFontId: MutableIntState,
    fontFamily: FontFamily,
) = ComposeLambda(font, onSettingChanged, selectedFontId, fontFamily).invoke(null, currentComposer, 0)

/**
 * Cancel and confirm of the font sheet (actions.ComposeLambda variant 3): Cancel closes it; confirm
 * (ClickAction mode 1) stores the selected font family, then closes it.
 */
@Composable
internal fun RowScope.FontSheetActions(
    onSettingChanged: () -> Unit,
    onDismiss: () -> Unit,
    settingsViewModel: SettingsViewModel,
    selectedFontId: MutableIntState,
) = ComposeLambda(onSettingChanged, onDismiss, settingsViewModel, selectedFontId, 3).invoke(this, currentComposer, 0)

/** Upper case, bold, italic and underline toggles; a selected toggle uses the selected colours. */
@Composable
internal fun TextStyleToggles(
    selectedContainerColor: Color,
    containerColor: Color,
    onSettingChanged: () -> Unit,
    textStyleViewModel: TextStyleViewModel,
    isUppercase: State<Boolean>,
    selectedContentColor: Color,
    contentColor: Color,
    isBold: State<Boolean>,
    isItalic: State<Boolean>,
    isUnderline: State<Boolean>,
) {
    @Composable
    fun RowScope.Toggle(label: String, on: Boolean, weight: FontWeight? = null, style: FontStyle? = null, decoration: TextDecoration? = null, toggle: () -> Unit) {
        Button(
            onClick = {
                onSettingChanged()
                toggle()
            },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (on) selectedContainerColor else containerColor,
                contentColor = if (on) selectedContentColor else contentColor,
            ),
        ) {
            Text(label, fontWeight = weight, fontStyle = style, textDecoration = decoration)
        }
    }
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Toggle("AA", isUppercase.value) { textStyleViewModel.toggleUppercase() }
        Toggle("B", isBold.value, weight = FontWeight.Bold) { textStyleViewModel.toggleBold() }
        Toggle("I", isItalic.value, style = FontStyle.Italic) { textStyleViewModel.toggleItalic() }
        Toggle("U", isUnderline.value, decoration = TextDecoration.Underline) { textStyleViewModel.toggleUnderline() }
    }
}

/** The font sheet under the name the settings screens call. */
object FontSettingsScreens {
    @Composable
    fun fontSelectionPanel(onDismiss: () -> Unit, onConfirm: (() -> Unit)?, texts: List<String>?) {
        app.fontsettings.fontSelectionPanel(onDismiss = onDismiss)
    }
}
