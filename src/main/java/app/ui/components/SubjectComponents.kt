/*
 * Renders subject list cards in Jetpack Compose. PressableCard is the press-animated wrapper, and
 * inside it sits either a compact row with a percentage circle or a row drawn over a percentage
 * fill, chosen by displayMode. SubjectCardContent owns the selection and dialog state, turns taps
 * and long presses into selection toggles or dialog openings, and tells the shared
 * SubjectFormViewModel whether any dialog is open. Both row layouts show the next class through
 * NextScheduleLabel, which collects the subject's schedules from that view model and uses
 * findNextSchedule and formatTime to build a label such as "Tomorrow at 2:05 PM". While a card is
 * selected, its trailing slot shows edit and delete buttons in place of the error icon or the
 * percentage.
 */
package app.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import app.ui.dialog.DeleteSubjectDialog
import app.ui.haptics.LocalPerformHaptic
import app.ui.indicator.PercentageCircle
import app.ui.progress.PercentageFill
import app.ui.subjectdialog.EditSubjectDialog
import app.ui.subjectdialog.ErrorInfoDialog
import app.ui.subjectinfo.SubjectInfo
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Wraps content in a Card that shrinks briefly on a tap. A long press runs onLongClick without the
 * shrink, because only the click path sets isPressed. A null shape falls back to a rounded
 * rectangle of cornerRadius.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PressableCard(
    modifier: Modifier,
    cornerRadius: Dp,
    shape: RoundedCornerShape?,
    onPress: () -> Unit,
    onLongClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Plain remember, not saveable: the press flag is only a transient animation trigger.
    var isPressed by remember { mutableStateOf(false) }

    // Animasi skala (menyusut saat ditekan)
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "card_press_animation",
    )

    // Kembalikan skala setelah kartu ditekan
    LaunchedEffect(isPressed) {
        // The effect restarts on each change of isPressed. After a tap it waits 100 ms and clears
        // the flag, so the spring heads back to 1.0 even if it has not finished shrinking. When
        // the flag turns false, the rerun does nothing.
        if (isPressed) {
            delay(100)
            isPressed = false
        }
    }

    // The same shape is used for the clip and for the Card, so the ripple and the card outline
    // match.
    val cardShape = shape ?: RoundedCornerShape(cornerRadius)

    // Wrapper Card dengan logika pressed state
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .widthIn(min = 380.dp)
                .scale(scale)
                .clip(cardShape)
                .combinedClickable(
                    onLongClick = onLongClick,
                    onClick = {
                        isPressed = true
                        onPress()
                    },
                ),
        shape = cardShape,
    ) {
        content() // Konten isi card
    }
}

// Row untuk tampilan dasar: Nama Mata Kuliah + SKS
@Composable
fun SubjectRow(
    percentage: Float,
    subjectId: Int,
    onEditButtonClicked: () -> Unit,
    onDeleteButtonClicked: () -> Unit,
    onErrorIconClicked: () -> Unit,
    subject: String,
    SKS: String,
    modifier: Modifier = Modifier,
    showMenu: Boolean,
    showError: Boolean,
) {
    // The title and background switch to the secondary-container pair while the card is selected,
    // marking the selected state.
    val titleColor =
        if (showMenu) {
            MaterialTheme.colorScheme.onSecondaryContainer
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
    val backgroundColor =
        if (showMenu) {
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            MaterialTheme.colorScheme.surfaceContainerHigh
        }

    // The fixed 90 dp height keeps every card the same size whether or not the schedule label is
    // shown.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(90.dp)
                .background(backgroundColor)
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 12.dp)
                .animateContentSize(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
        ) {
            SubjectInfo(
                subject = subject,
                subtitle = SKS,
                color = titleColor,
            )
            // An id of 0 is treated as having no stored schedules, so no label or view model query
            // is made for it.
            if (subjectId != 0) {
                NextScheduleLabel(
                    classSchedulesOwnerIndex = subjectId,
                )
            }
        }
        // The trailing slot follows a fixed priority: the selection menu first, then the error
        // icon, then the percentage circle. A selected card hides its error icon until it is
        // deselected.
        if (showMenu) {
            EditDeleteButtons(
                onEditClick = onEditButtonClicked,
                onDeleteClick = onDeleteButtonClicked,
            )
        } else if (showError) {
            ErrorIconButton(
                onClick = onErrorIconClicked,
            )
        } else {
            PercentageCircle(
                modifier = Modifier.size(48.dp),
                percentage = percentage,
            )
        }
    }
}

/**
 * Same layout and trailing-slot priority as SubjectRow, but the progress is shown as a fill behind
 * the row and as a whole-number percentage text. The title keeps SubjectInfo's default color, and
 * the background does not change with selection.
 */
@Composable
fun SubjectPercentRow(
    percentage: Float,
    subjectId: Int,
    onEditButtonClicked: () -> Unit,
    onDeleteButtonClicked: () -> Unit,
    onErrorIconClicked: () -> Unit,
    subject: String,
    SKS: String,
    modifier: Modifier = Modifier,
    showMenu: Boolean,
    showError: Boolean,
) {
    // Rounds to a whole percent, e.g. 0.456 becomes "46".
    val presentaseFormat = "%.0f".format(100 * percentage)
    val presentase = "$presentaseFormat%"
    // Measured height of the Column in pixels, written by onSizeChanged below. It starts at 0, so
    // the fill has zero height on the first frame and takes the content height once the layout has
    // been measured.
    var contentHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colorScheme.surfaceContainerHigh),
    ) {
        // Latar persentase mengikuti tinggi konten kartu
        PercentageFill(
            modifier = Modifier.height(with(LocalDensity.current) { contentHeight.toDp() }),
            percentage = percentage,
        )
        // Drawn after PercentageFill inside the Box, so the text and buttons sit on top of the
        // fill.
        Column(
            modifier = Modifier.fillMaxWidth().onSizeChanged { contentHeight = it.height },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(90.dp)
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 12.dp)
                        .animateContentSize(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    SubjectInfo(
                        subject = subject,
                        subtitle = SKS,
                    )
                    if (subjectId != 0) {
                        NextScheduleLabel(subjectId)
                    }
                }
                if (showMenu) {
                    EditDeleteButtons(
                        onEditClick = onEditButtonClicked,
                        onDeleteClick = onDeleteButtonClicked,
                    )
                } else if (showError) {
                    ErrorIconButton(
                        onClick = onErrorIconClicked,
                    )
                } else {
                    Text(
                        text = presentase,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * A tinted error icon that reacts to clicks without a ripple, because indication is null. A null
 * modifier means a plain Modifier.
 */
@Composable
fun ErrorIconButton(
    modifier: Modifier? = null,
    onClick: () -> Unit,
) {
    Image(
        imageVector = Icons.Rounded.ErrorOutline,
        contentDescription = null,
        modifier =
            (modifier ?: Modifier)
                .padding(end = 2.dp)
                .size(36.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary),
    )
}

/**
 * Shows the next active class of the subject as an icon and a short label. The flow starts as an
 * empty list, so nothing is drawn until the view model emits schedules.
 */
@Composable
fun NextScheduleLabel(
    classSchedulesOwnerIndex: Int,
    viewModel: SubjectFormViewModel = hiltViewModel(),
) {
    val schedules by viewModel
        .getSchedulesForSubject(classSchedulesOwnerIndex)
        .collectAsState(initial = emptyList())
    if (schedules.isNotEmpty()) {
        // Indexed by schedule.day - 1, which matches java.time's ISO day numbers (1 = Monday … 7 =
        // Sunday). A day outside 1..7 yields an empty name.
        val shortNames =
            listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        val nextTime =
            findNextSchedule(schedules)?.let { schedule ->
                val nextDay = shortNames.getOrElse(schedule.day - 1) { "" }
                // The time is computed once per composition from the current clock, and the label
                // only changes when the composable recomposes.
                val time = formatTime(schedule.startTime)
                val currentDayOfWeek = LocalDate.now().dayOfWeek.value
                // Wraps Sunday (7) to Monday (1).
                val tomorrow = if (currentDayOfWeek == 7) 1 else currentDayOfWeek + 1
                when (schedule.day) {
                    // A class of today that has begun is found as next week's.
                    currentDayOfWeek -> if (LocalTime.parse(schedule.startTime).isAfter(LocalTime.now())) "Today at $time" else "$nextDay $time"
                    tomorrow -> "Tomorrow at $time"
                    else -> "$nextDay $time"
                }
            }
        // Null when no schedule is active, in which case nothing is drawn even though schedules
        // exist.
        if (nextTime != null) {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Schedule,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Text(
                    text = nextTime,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

// Jadwal aktif berikutnya: sisa jadwal hari ini, lalu hari-hari berikutnya hingga seminggu ke depan
private fun findNextSchedule(schedules: List<ClassSchedule>): ClassSchedule? {
    // Searches today's active classes that start after now, then the next seven days in order. The
    // seventh day is today again, which catches today's classes that have already begun.
    if (schedules.isEmpty()) return null
    val currentTime = LocalTime.now()
    val currentDayOfWeek = LocalDate.now().dayOfWeek.value
    // Sorting compares the startTime strings as text, which gives time order only while all of
    // them use the same zero-padded form, e.g. "09:00" before "14:30".
    val todaySchedules =
        schedules
            .filter { it.day == currentDayOfWeek && it.isActive }
            .sortedBy { it.startTime }
    for (schedule in todaySchedules) {
        if (LocalTime.parse(schedule.startTime).isAfter(currentTime)) return schedule
    }
    for (offset in 1 until 8) {
        // Maps the offset onto the 1..7 day range. For example, from Saturday (6): offset 2 gives
        // (6+2-1)%7+1 = 1 (Monday), and offset 7 gives 6 (today).
        val day = (currentDayOfWeek + offset - 1) % 7 + 1
        val daySchedules =
            schedules
                .filter { it.day == day && it.isActive }
                .sortedBy { it.startTime }
        // The earliest active class of the first day that has any wins, even if later days also
        // have classes.
        if (daySchedules.isNotEmpty()) return daySchedules.first()
    }
    return null
}

// Ubah "HH:mm" ke format 12 jam; jika gagal, teks asli dipakai
private fun formatTime(time24: String): String =
    try {
        // The pattern needs exactly two-digit hours and minutes. "14:05" becomes "2:05 PM" (the
        // AM/PM text depends on the device locale), while "9:05" or "14:05:00" fail to parse and
        // come back unchanged.
        LocalTime
            .parse(time24, DateTimeFormatter.ofPattern("HH:mm"))
            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
    } catch (e: Exception) {
        time24
    }

// Konten lengkap dari subject card (termasuk tampilan dan error)
@Composable
fun SubjectCardContent(
    modifier: Modifier,
    subjectId: Int,
    subject: String,
    SKS: String,
    percentage: Float,
    showError: Boolean,
    count: Int,
    onClick: () -> Unit,
    onSelectionCleared: () -> Unit = {},
    onSelectionChanged: (Boolean) -> Unit,
    viewModel: SubjectFormViewModel = hiltViewModel(),
    cornerRadius: Dp,
    shape: RoundedCornerShape?,
    displayMode: Int,
) {
    // Haptic callback supplied through a composition local by an ancestor.
    val performHaptic = LocalPerformHaptic.current
    // Selection, and each dialog flag, are saveable so they survive configuration changes.
    var isSelected by rememberSaveable { mutableStateOf(false) }
    // The MutableState object itself is kept so it can be handed to ActionLambda, while the
    // delegated var below is used locally.
    val deleteDialogState = rememberSaveable { mutableStateOf(false) }
    var showDeleteDialog by deleteDialogState
    var showEditDialog by rememberSaveable { mutableStateOf(false) }
    var showErrorDialog by rememberSaveable { mutableStateOf(false) }

    val onCardLongClick: () -> Unit = {
        performHaptic()
        isSelected = !isSelected
        onSelectionChanged(isSelected)
    }
    // When this card is selected, a tap deselects it. When other cards are selected (count > 0), a
    // tap toggles selection like a long press. Only with no selection at all does a tap run
    // onClick.
    val onCardClick: () -> Unit = {
        when {
            // This path calls onSelectionCleared, not onSelectionChanged(false), so the caller
            // learns of the deselection through a separate callback.
            isSelected -> {
                performHaptic()
                isSelected = false
                onSelectionCleared()
            }
            count > 0 -> onCardLongClick()
            else -> onClick()
        }
    }
    // Builds an ActionLambda from the view model, the subject id, the selection callback and the
    // delete dialog state, then invokes it right away.
    val onConfirmDelete: () -> Unit = {
        ActionLambda(viewModel, subjectId, onSelectionChanged, deleteDialogState, 0).invoke()
    }
    val onEditClick: () -> Unit = {
        performHaptic()
        showEditDialog = true
    }
    val onDeleteClick: () -> Unit = {
        performHaptic()
        showDeleteDialog = true
    }
    val onErrorClick: () -> Unit = {
        performHaptic()
        showErrorDialog = true
    }

    // Tidak ada pilihan lagi, kartu ini ikut batal dipilih
    if (count == 0 && isSelected) {
        // Runs during composition, whenever the caller reports an empty selection, so this card's
        // menu closes without a callback being fired.
        isSelected = false
    }

    PressableCard(
        modifier = modifier,
        cornerRadius = cornerRadius,
        shape = shape,
        onPress = onCardClick,
        onLongClick = onCardLongClick,
    ) {
        // displayMode 0 selects the compact row; any other value selects the percentage-fill row.
        if (displayMode == 0) {
            SubjectRow(
                percentage = percentage,
                subjectId = subjectId,
                onEditButtonClicked = onEditClick,
                onDeleteButtonClicked = onDeleteClick,
                onErrorIconClicked = onErrorClick,
                subject = subject,
                SKS = SKS,
                showMenu = isSelected,
                showError = showError,
            )
        } else {
            SubjectPercentRow(
                percentage = percentage,
                subjectId = subjectId,
                onEditButtonClicked = onEditClick,
                onDeleteButtonClicked = onDeleteClick,
                onErrorIconClicked = onErrorClick,
                subject = subject,
                SKS = SKS,
                showMenu = isSelected,
                showError = showError,
            )
        }
    }

    // The dialogs are placed after the card so they show above it. Dismissing the delete dialog
    // only closes it and keeps the card selected.
    if (showDeleteDialog) {
        DeleteSubjectDialog(
            onDismiss = { showDeleteDialog = false },
            onConfirm = onConfirmDelete,
        )
    }
    if (showEditDialog) {
        // Closing the edit dialog also ends the selection and reports it through
        // onSelectionChanged(false).
        EditSubjectDialog(
            subjectId = subjectId,
            subject = subject,
            subtitle = SKS,
            onDismiss = {
                showEditDialog = false
                isSelected = false
                onSelectionChanged(false)
            },
        )
    }
    if (showErrorDialog) {
        ErrorInfoDialog(
            onDismiss = { showErrorDialog = false },
        )
    }

    // Reruns whenever any of the three flags changes, so the view model always holds whether at
    // least one dialog of this card is open.
    LaunchedEffect(showDeleteDialog, showEditDialog, showErrorDialog) {
        viewModel.setDialogOpen(showDeleteDialog || showEditDialog || showErrorDialog)
    }
}

/**
 * Two tonal icon buttons, with edit tinted in the primary color and delete in the error color. A
 * null modifier means a plain Modifier.
 */
@Composable
fun EditDeleteButtons(
    modifier: Modifier? = null,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Row(
        modifier = modifier ?: Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilledTonalIconButton(
            onClick = onEditClick,
            shape = IconButtonDefaults.filledShape,
            colors = IconButtonDefaults.filledTonalIconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
        ) {
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
            )
        }
        FilledTonalIconButton(
            onClick = onDeleteClick,
            shape = IconButtonDefaults.filledShape,
            colors = IconButtonDefaults.filledTonalIconButtonColors(contentColor = MaterialTheme.colorScheme.error),
        ) {
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = null,
            )
        }
    }
}
