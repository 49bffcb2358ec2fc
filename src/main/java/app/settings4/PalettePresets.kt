/*
 * Draws the colour palette picker: a label over a card holding a horizontally scrolling row of 48
 * dp swatches, one per preset in LocalSeedPresets. A swatch is ringed when its preset equals the
 * seeds provided by LocalThemeSeeds. Tapping a swatch writes that preset's primary, secondary and
 * tertiary seeds through the SettingsViewModel. The ring follows the provided seeds rather than
 * any local state, so it moves only once the new seeds reach LocalThemeSeeds.
 */
package app.settings4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.defaults2.LocalSeedPresets
import app.defaults2.LocalThemeSeeds
import app.defaults2.ThemeSeeds
import app.drawing.BorderShadowDraw
import app.keys.SettingKey
import app.settings2.SettingsViewModel
import com.self.attendance.R

/**
 * Look and feel's row of preset palettes (LocalSeedPresets): each a BorderShadowDraw swatch of the
 * preset's primary and secondary seeds, ringed when its seeds are the stored ones. A tap stores its
 * three seeds, from which the root theme builds its colours.
 */
@Composable
internal fun PalettePresets(modifier: Modifier, viewModel: SettingsViewModel = hiltViewModel()) {
    // The seeds currently in force; every preset is compared against them to decide its ring.
    val stored = LocalThemeSeeds.current
    Column(modifier) {
        Text(
            stringResource(R.string.color_palette),
            Modifier.padding(start = 8.dp, top = 8.dp, bottom = 6.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
        Card(Modifier.fillMaxWidth()) {
            // Horizontal scrolling lets any number of presets fit, with 16 dp padding around the
            // row and 12 dp between swatches.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
                LocalSeedPresets.current.forEach { preset ->
                    preset as ThemeSeeds
                    // Uses ThemeSeeds equality, so a stored palette that matches no preset leaves
                    // every swatch unringed.
                    val chosen = preset == stored
                    Canvas(
                        Modifier.size(48.dp).selectable(chosen) {
                            // Three separate writes, primary then secondary then tertiary; the
                            // tertiary seed is stored although the swatch draws only the other
                            // two.
                            viewModel.updateSettingValue(SettingKey.PRIMARY_SEED, preset.primarySeed)
                            viewModel.updateSettingValue(SettingKey.SECONDARY_SEED, preset.secondarySeed)
                            viewModel.updateSettingValue(SettingKey.TERTIARY_SEED, preset.tertiarySeed)
                        },
                        BorderShadowDraw(Color(preset.secondarySeed), Color(preset.primarySeed), chosen)
                    )
                }
            }
        }
    }
}
