/*
 * Lays out the font sheet's body from top to bottom: a title, a preview label, a bordered box with
 * the sample text, the style toggle card, a scrollable list of font cards and a row of action
 * buttons. The caller computes the preview's font family and text. The bold, italic and underline
 * flags arrive as State objects and are read here, so a change to any of them recomposes the
 * preview. `selectedFontId` is shared by every row, by `FontOptionItem` and by `FontSheetActions`,
 * so a write from any of them recolours and reshapes the list on the next recomposition.
 */
package app.fontsettings

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.settings3.RadioButtonOptions
import app.settings2.SettingsViewModel
import app.shapes.groupItemShape
import app.typography.AppFonts
import com.self.attendance.R

/**
 * Content of the font bottom sheet: title, styled preview of the sample text,
 * text style options, the scrollable list of fonts and the action buttons.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun FontPreviewSheet(
    scrollState: ScrollState,
    fontFamily: FontFamily,
    displayText: String,
    isBold: State<Boolean>,
    isItalic: State<Boolean>,
    isUnderline: State<Boolean>,
    fontItems: List<RadioButtonOptions>,
    selectedFontId: MutableIntState,
    onSettingChanged: () -> Unit,
    onDismiss: () -> Unit,
    settingsViewModel: SettingsViewModel,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(
            text = stringResource(R.string.font_family),
            modifier = Modifier.padding(bottom = 24.dp),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.preview),
            modifier = Modifier.padding(bottom = 10.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge
        )
        // The clip comes before the border, so the text is cut to the same `extraLarge` corners
        // that the 1dp half-transparent outline follows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .clip(MaterialTheme.shapes.extraLarge)
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    MaterialTheme.shapes.extraLarge
                )
        ) {
            // Each flag picks one attribute. For example, bold true, italic false and underline
            // false give Bold weight, Normal style and no decoration, all in the family the caller
            // passed.
            Text(
                text = displayText,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = if (isBold.value) FontWeight.Bold else FontWeight.Normal,
                    fontStyle = if (isItalic.value) FontStyle.Italic else FontStyle.Normal,
                    fontFamily = fontFamily,
                    textDecoration = if (isUnderline.value) TextDecoration.Underline else TextDecoration.None
                )
            )
        }
        // No view model is passed here, so the card resolves its own through its default argument.
        fontPreviewCard(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp))
        // `weight(1f, fill = false)` lets the list take no more than the height left over and
        // shrink to fit a short list, so the buttons below stay on screen. Rows that don't fit
        // scroll with the hoisted `scrollState`.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(scrollState)
                .padding(bottom = 24.dp)
        ) {
            // Each row starts with the shape `groupItemShape` returns for its index and the list
            // size. It is a `var` because the selected row replaces it below.
            fontItems.forEachIndexed { index, font ->
                var shape: Shape = groupItemShape(index, fontItems.size)
                val isSelected = font.id == selectedFontId.intValue
                val colors = if (isSelected) {
                    CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                } else {
                    CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                        contentColor = MaterialTheme.colorScheme.onSurface
                    )
                }
                // This is called for every row, selected or not, so each index keeps its own
                // animation state. When a row becomes selected, its radius moves from 4dp to 32dp
                // over 500ms with FastOutSlowInEasing.
                val cornerRadius by animateDpAsState(
                    targetValue = if (isSelected) 32.dp else 4.dp,
                    animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
                )
                // The selected font gets its own rounded shape instead of the group shape
                if (isSelected) {
                    // The animated radius is only applied while the row is selected. A row that is
                    // deselected returns to its group shape at once, so only the rounding up is
                    // ever animated.
                    shape = RoundedCornerShape(cornerRadius)
                }
                // This uses the same id-to-family table as the preview's caller, so each row shows
                // its own typeface. For example, id 2 gives Monospace, and any id other than 1, 2
                // or 3 falls back to Serif.
                val itemFontFamily = when (font.id) {
                    1 -> AppFonts.customFontFamily
                    2 -> FontFamily.Monospace
                    3 -> FontFamily.Cursive
                    else -> FontFamily.Serif
                }
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = shape,
                    colors = colors
                ) {
                    // The row receives the shared selection state and the change callback, not a
                    // copy of the id, so whatever it writes is seen by every other row and by the
                    // actions.
                    FontOptionItem(
                        font = font,
                        onSettingChanged = onSettingChanged,
                        selectedFontId = selectedFontId,
                        fontFamily = itemFontFamily
                    )
                }
            }
        }
        // The actions get the sheet's `settingsViewModel` together with the live selection and
        // both callbacks.
        ButtonGroup(modifier = Modifier.fillMaxWidth()) {
            FontSheetActions(
                onSettingChanged = onSettingChanged,
                onDismiss = onDismiss,
                settingsViewModel = settingsViewModel,
                selectedFontId = selectedFontId
            )
        }
    }
}
