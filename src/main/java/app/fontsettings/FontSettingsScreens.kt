/*
 * Builds the font-family bottom sheet and the card that holds the text-style toggles.
 * `fontSelectionPanel` collects the stored font id from `SettingsViewModel` and four style flags
 * from `TextStyleViewModel`, and keeps a local selection seeded from the stored id. From these it
 * works out the preview's family and its upper- or lower-case text, then passes everything to
 * `FontPreviewSheet`. `fontPreviewCard` collects the same four flags on its own and hands them,
 * with its colours, to `TextStyleToggles`.
 */
package app.fontsettings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.catalog.FontCatalog
import app.locals.LocalOnSettingChanged
import app.keys.SettingKey
import app.settings2.SettingsViewModel
import app.textstyle.TextStyleViewModel
import app.typography.AppFonts
import com.self.attendance.R

/**
 * Bottom sheet for choosing the font family, with a live preview of the sample text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fontSelectionPanel(
    onDismiss: () -> Unit,
    settingsViewModel: SettingsViewModel = hiltViewModel(),
    textStyleViewModel: TextStyleViewModel = hiltViewModel(),
) {
    // The callback comes from the composition local, so whichever provider encloses this sheet
    // decides what runs after a setting changes.
    val onSettingChanged = LocalOnSettingChanged.current
    // Skipping the partially expanded state means the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scrollState = rememberScrollState()
    val interactionSources = remember { List(2) { MutableInteractionSource() } }
    val fonts = FontCatalog.fonts

    val fontFamilyKey = SettingKey.FONT_FAMILY
    // Until the preference flow emits, the key's default value is shown. The `as Int` cast throws
    // if that default is not an Int.
    val fontFamilyState = settingsViewModel.preferenceFlow(fontFamilyKey)
        .collectAsState(initial = fontFamilyKey.defaultValue as Int)

    // Selection inside the sheet, seeded from the stored preference
    val selectedFontId = remember { mutableIntStateOf(fontFamilyState.value) }

    // These calls take no initial argument, so the flows are StateFlows and their current values
    // are available on the first frame.
    val isUppercase = textStyleViewModel.isUppercase.collectAsState()
    val isBold = textStyleViewModel.isBold.collectAsState()
    val isItalic = textStyleViewModel.isItalic.collectAsState()
    val isUnderline = textStyleViewModel.isUnderline.collectAsState()

    // The preview follows the local selection, not the stored value, so tapping a row changes the
    // preview at once. For example, 1 gives the app's custom family and 0 gives Serif.
    val fontFamily = when (selectedFontId.intValue) {
        1 -> AppFonts.customFontFamily
        2 -> FontFamily.Monospace
        3 -> FontFamily.Cursive
        else -> FontFamily.Serif
    }

    val fontDisplayText = stringResource(R.string.font_display_text)
    // The sample text is always case-converted either way. A false flag lowercases it, so the
    // resource's own casing never appears.
    val displayText = if (isUppercase.value) {
        fontDisplayText.uppercase()
    } else {
        fontDisplayText.lowercase()
    }

    // `remember` keeps only its first seed, which may be the default shown before the flow emits.
    // This effect overwrites the local selection whenever the stored id changes, including that
    // first real emission.
    LaunchedEffect(fontFamilyState.value) {
        selectedFontId.intValue = fontFamilyState.value
    }

    // Any dismissal, by swipe or by tapping outside, goes through the same `onDismiss` the action
    // buttons receive.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        FontPreviewSheet(
            scrollState = scrollState,
            fontFamily = fontFamily,
            displayText = displayText,
            isBold = isBold,
            isItalic = isItalic,
            isUnderline = isUnderline,
            fontItems = fonts,
            selectedFontId = selectedFontId,
            onSettingChanged = onSettingChanged,
            onDismiss = onDismiss,
            settingsViewModel = settingsViewModel
        )
    }
}

/**
 * Outlined card holding the text style toggles (upper case, bold, italic, underline).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fontPreviewCard(
    modifier: Modifier,
    textStyleViewModel: TextStyleViewModel = hiltViewModel(),
) {
    // The flags are collected again here, independently of the panel, so the card recomposes
    // whenever the view model's flows change.
    val onSettingChanged = LocalOnSettingChanged.current
    val isUppercase = textStyleViewModel.isUppercase.collectAsState()
    val isBold = textStyleViewModel.isBold.collectAsState()
    val isItalic = textStyleViewModel.isItalic.collectAsState()
    val isUnderline = textStyleViewModel.isUnderline.collectAsState()

    // The selected and unselected colour pairs are resolved once here and passed down, so every
    // toggle uses the same theme colours.
    val selectedContainerColor = MaterialTheme.colorScheme.primaryContainer
    val selectedContentColor = MaterialTheme.colorScheme.onPrimaryContainer
    val containerColor = BottomSheetDefaults.ContainerColor
    val contentColor = MaterialTheme.colorScheme.onSurface

    // Passing an empty `onClick` selects the clickable `Card` overload. Its container and content
    // colours match `containerColor` and `contentColor` above.
    Card(
        onClick = {},
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = BottomSheetDefaults.ContainerColor,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
    ) {
        TextStyleToggles(
            selectedContainerColor = selectedContainerColor,
            containerColor = containerColor,
            onSettingChanged = onSettingChanged,
            textStyleViewModel = textStyleViewModel,
            isUppercase = isUppercase,
            selectedContentColor = selectedContentColor,
            contentColor = contentColor,
            isBold = isBold,
            isItalic = isItalic,
            isUnderline = isUnderline
        )
    }
}
