/*
 * Builds the body of a bottom sheet for adding a class: a scrollable row of day chips, FROM and TO
 * time pickers in 12-hour form, and a confirm button. Every choice lives in caller-owned
 * MutableIntState and MutableState holders, which the chips and pickers write as indices into the
 * days, hours, minutes and periods lists. On each recomposition the selected indices are read
 * back, turned into 24-hour values and compared. That result enables the button and picks its
 * label through AddClassButtonContent. Confirming passes the day index and both times to
 * onAddClick, then hides the sheet and calls onClose once it is gone.
 */
package app.attendance.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: every state object passed in is read and written in place, so the
 * caller sees each pick as it changes. The caller must keep each index within its list, because
 * the values are looked up by index and parsed with toInt.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AddClassSheet(
    private val hours: ArrayList<String>,
    private val minutes: ArrayList<String>,
    private val onInteraction: () -> Unit,
    private val scope: CoroutineScope,
    private val onAddClick: (Int, Int, Int, Int, Int) -> Unit,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,

    private val days: List<String>,
    private val selectedDay: MutableIntState,
    private val periods: List<String>,

    private val startHour: MutableIntState,
    private val startMinute: MutableIntState,
    private val startPeriod: MutableIntState,

    private val endHour: MutableIntState,
    private val endTimeTouched: MutableState<Boolean>,
    private val endMinute: MutableIntState,
    private val endPeriod: MutableIntState,
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                "Add Class",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )

            // The day chips scroll sideways, so a long days list overflows the width instead of
            // squeezing the chips.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A chip's position in days is the value stored in selectedDay, so the order of
                // days defines the index handed to onAddClick.
                days.forEachIndexed { idx, day ->
                    val isSelected = selectedDay.intValue == idx
                    // Only one index can equal selectedDay, so the selected chip is the only one
                    // in the primary colour pair and the rest use the surface variant pair.
                    val background =
                        if (isSelected) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.surfaceVariant
                    val contentColor =
                        if (isSelected) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onSurfaceVariant

                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(background)
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                            .wrapContentSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            day,
                            color = contentColor,
                            // Only unselected days react to taps
                            modifier = if (!isSelected) {
                                // A tap first reports the interaction and then selects this day.
                                // With indication set to null the tap shows no ripple, and the
                                // chip's colours change on the recomposition that the state write
                                // causes.
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onInteraction()
                                    selectedDay.intValue = idx
                                }
                            } else {
                                Modifier
                            },
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The FROM and TO columns split the row equally, with weight 1f each.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        "FROM",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.5.sp,
                        style = MaterialTheme.typography.labelMedium
                    )

                    // Each picker group sits in a rounded box whose row has a fixed 140 dp height,
                    // so the FROM and TO pickers stay the same height.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colorScheme.surfaceContainerLow)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each counter receives its list, the current index from state, a 46
                            // dp value, a weight, and a callback that stores the index it reports.
                            // The period counter gets weight 0.9f, so it is a little narrower than
                            // the hour and minute counters.
                            VerticalRollingCounter(
                                hours,
                                startHour.intValue,
                                46.dp,
                                Modifier.weight(1f),
                                { startHour.intValue = it }
                            )
                            Text(":", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                            VerticalRollingCounter(
                                minutes,
                                startMinute.intValue,
                                46.dp,
                                Modifier.weight(1f),
                                { startMinute.intValue = it }
                            )
                            VerticalRollingCounter(
                                periods,
                                startPeriod.intValue,
                                46.dp,
                                Modifier.weight(0.9f),
                                { startPeriod.intValue = it }
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        "TO",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.5.sp,
                        style = MaterialTheme.typography.labelMedium
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colorScheme.surfaceContainerLow)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike the start pickers, each end picker also sets endTimeTouched
                            // to true when it reports a change, so the flag records whether any
                            // part of the end time has been moved.
                            VerticalRollingCounter(
                                hours,
                                endHour.intValue,
                                46.dp,
                                Modifier.weight(1f),
                                {
                                    endHour.intValue = it
                                    endTimeTouched.value = true
                                }
                            )
                            Text(":", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                            VerticalRollingCounter(
                                minutes,
                                endMinute.intValue,
                                46.dp,
                                Modifier.weight(1f),
                                {
                                    endMinute.intValue = it
                                    endTimeTouched.value = true
                                }
                            )
                            VerticalRollingCounter(
                                periods,
                                endPeriod.intValue,
                                46.dp,
                                Modifier.weight(0.9f),
                                {
                                    endPeriod.intValue = it
                                    endTimeTouched.value = true
                                }
                            )
                        }
                    }
                }
            }

            // Convert the 12-hour picker values (period index 1 = PM) to 24-hour values
            val startHourRaw = hours[startHour.intValue].toInt()
            // These lookups run on every recomposition and throw if a stored index is outside its
            // list or the entry is not a number.
            val startMinuteValue = minutes[startMinute.intValue].toInt()
            val startIsPm = startPeriod.intValue == 1
            // 12 AM maps to hour 0, 12 PM stays 12, and every other PM hour adds 12. For example,
            // 3 PM gives 15 and 12 AM gives 0, so midnight sorts before 1 AM.
            val startHourOfDay = when {
                startIsPm && startHourRaw != 12 -> startHourRaw + 12
                !startIsPm && startHourRaw == 12 -> 0
                else -> startHourRaw
            }
            // Minutes since midnight: for example, 9:30 AM gives 9 * 60 + 30 = 570.
            val startTotalMinutes = startHourOfDay * 60 + startMinuteValue

            val endHourRaw = hours[endHour.intValue].toInt()
            val endMinuteValue = minutes[endMinute.intValue].toInt()
            val endIsPm = endPeriod.intValue == 1
            val endHourOfDay = when {
                endIsPm && endHourRaw != 12 -> endHourRaw + 12
                !endIsPm && endHourRaw == 12 -> 0
                else -> endHourRaw
            }
            // The end must be strictly later on the same day. A start and end of 9:30 AM both give
            // 570, so the result is false. A span past midnight, such as 11 PM to 1 AM (1380
            // against 60), is also rejected.
            val isEndTimeValid = endHourOfDay * 60 + endMinuteValue > startTotalMinutes

            // Enabled only while isEndTimeValid holds, so onAddClick never gets an end at or
            // before the start. The disabled colours are set to the error container pair, so a
            // blocked button takes on the error look, and its label from AddClassButtonContent
            // explains why.
            Button(
                onClick = {
                    onInteraction()
                    onAddClick(
                        selectedDay.intValue,
                        startHourOfDay,
                        startMinuteValue,
                        endHourOfDay,
                        endMinuteValue
                    )
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The sheet is hidden in a coroutine on the given scope, and
                        // invokeOnCompletion runs when that job ends, even if it was cancelled.
                        // onClose fires only if the sheet is no longer visible, so an interrupted
                        // hide leaves the sheet open without calling onClose.
                        if (!sheetState.isVisible) {
                            onClose()
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = isEndTimeValid,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor =
                        if (isEndTimeValid) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.errorContainer,
                    contentColor =
                        if (isEndTimeValid) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onErrorContainer,
                    disabledContainerColor = MaterialTheme.colorScheme.errorContainer,
                    disabledContentColor = MaterialTheme.colorScheme.onErrorContainer,
                ),
                content = { with(AddClassButtonContent(isEndTimeValid)) { Content() } }
            )
        }
    }
}
