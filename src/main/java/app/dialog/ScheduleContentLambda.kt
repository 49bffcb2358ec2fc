/*
 * Packs the arguments of one of three composable bodies into a single Function2<Composer, Int,
 * Unit>, so one object can be passed wherever a (Composer, Int) lambda is expected. The
 * constructor that is used sets kind and stores its arguments in the untyped fields p0 to p6.
 * invoke later casts these fields back to the types that the same constructor stored, so each
 * field's meaning depends on kind. Kind 0 builds a timetable editing screen from shared state. In
 * that screen, setting showAddDialog or editingClass opens an editor dialog over the list, and a
 * positive blur radius blurs everything except the add button and the dialogs. Kind 1 always
 * forwards its values, while kind 0 and kind 2 first check whether the changed flags allow them to
 * skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog

import b1.*
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dialog.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.attendance.dialog.ClassEditorDialog
import app.model.ClassSchedule
import qd.t_2
import compose.material.g5_2

/**
 * One Function2 serves three composable bodies, chosen by kind. Kind 0 is the schedule screen.
 * Kinds 1 and 2 call g5_2.b, with p5 holding a WindowInsets in kind 1 and a WindowInsets in kind 2.
 */
class ScheduleContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Holds blurRadius in kind 0 and the header lambda in kinds 1 and 2; p1 holds timetableId or
     * position.
     */
    private val p0: Any?
    private val p1: Int
    /**
     * Holds the SnapshotStateList of classes in kind 0 and the body ComposableLambda otherwise; p3
     * holds onBack or overlay.
     */
    private val p2: Any?
    private val p3: Function<*>
    /**
     * Holds onSave in kind 0 and the action lambda otherwise.
     */
    private val p4: Function<*>
    /**
     * Holds the editingClass state in kind 0 and the WindowInsets otherwise; p6 holds
     * showAddDialog or the footer.
     */
    private val p5: Any?
    private val p6: Any?
    private val kind: Int

    /**
     * Screen variant: the seven arguments are stored in p0 to p6 in declaration order, which is
     * the same order invoke casts them back in.
     */
    constructor(
        blurRadius: State<Float>,
        timetableId: Int,
        classes: SnapshotStateList<ClassSchedule>,
        onBack: () -> Unit,
        onSave: (List<ClassSchedule>) -> Unit,
        editingClass: MutableState<ClassSchedule?>,
        showAddDialog: MutableState<Boolean>
    ) {
        this.kind = 0
        this.p0 = blurRadius
        this.p1 = timetableId
        this.p2 = classes
        this.p3 = onBack
        this.p4 = onSave
        this.p5 = editingClass
        this.p6 = showAddDialog
    }

    /**
     * The trailing flag is never stored. Its only effect is to give this constructor a parameter
     * list that differs from the kind 2 constructor, whose other parameters have the same types.
     */
    constructor(
        position: Int,
        header: (Composer, Int) -> Unit,
        body: ComposableLambda,
        overlay: (Composer, Int) -> Unit,
        action: (Composer, Int) -> Unit,
        insets: WindowInsets,
        footer: (Composer, Int) -> Unit,
        @Suppress("UNUSED_PARAMETER") flag: Int
    ) {
        this.kind = 1
        this.p1 = position
        this.p0 = header
        this.p2 = body
        this.p3 = overlay
        this.p4 = action
        this.p5 = insets
        this.p6 = footer
    }

    constructor(
        position: Int,
        header: (Composer, Int) -> Unit,
        body: ComposableLambda,
        overlay: (Composer, Int) -> Unit,
        action: (Composer, Int) -> Unit,
        config: WindowInsets,
        footer: (Composer, Int) -> Unit
    ) {
        this.kind = 2
        this.p1 = position
        this.p0 = header
        this.p2 = body
        this.p3 = overlay
        this.p4 = action
        this.p5 = config
        this.p6 = footer
    }

    /**
     * Stacks three layers in one full-size Box: the possibly blurred content column, the floating
     * add button, and whichever editor dialogs are open. Later children draw on top of earlier
     * ones.
     */
    @Composable
    private fun ScheduleScreen(
        blurRadius: State<Float>,
        timetableId: Int,
        classes: SnapshotStateList<ClassSchedule>,
        onBack: () -> Unit,
        onSave: (List<ClassSchedule>) -> Unit,
        editingClass: MutableState<ClassSchedule?>,
        showAddDialog: MutableState<Boolean>
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceContainerLowest, RectangleShape)
        ) {
            // blurRadius is read here during composition, so crossing zero recomposes and swaps
            // modifiers. At zero no graphics layer is added at all.
            val blurModifier = if (blurRadius.value > 0f) {
                // This read happens inside the layer block, so a change between positive radii
                // updates the render effect.
                Modifier.graphicsLayer {
                    val radius = blurRadius.value
                    // The same radius is used on both axes, e.g. 8f blurs 8 px horizontally and 8
                    // px vertically.
                    renderEffect = BlurEffect(radius, radius)
                }
            } else {
                Modifier
            }
            // Only this column receives the blur; the add button Box and the dialogs are siblings
            // declared after it.
            Column(modifier = Modifier.fillMaxSize().then(blurModifier)) {
                // SpaceBetween pushes the back button to the start and the save button to the end
                // of the header row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                        content = ScheduleScreenSlots.backButtonContent
                    )
                    val saveInteractionSource = remember { MutableInteractionSource() }
                    // onSave receives classes itself, the same list instance that the add and edit
                    // dialogs mutate.
                    Button(
                        onClick = { onSave(classes) },
                        modifier = Modifier,
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                        content = ScheduleScreenSlots.saveButtonContent
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 10.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "Weekly Timetable",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // Reading classes.size here recomposes this text whenever entries are added or
                    // removed, e.g. "3 classes added".
                    Text(
                        text = classes.size.toString() + " classes added",
                        modifier = t_2.f(Modifier, 0.6f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Both branches take weight(1f), so the empty message or the list fills the height
                // left below the header and title.
                if (classes.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 120dp circle holding a 56dp icon leaves 32dp of margin on each
                            // side.
                            Box(
                                modifier = Modifier
                                    .size(120.dp)
                                    .background(
                                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                                        CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = t_2.E(),
                                    contentDescription = null,
                                    modifier = Modifier.size(56.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                                )
                            }
                            // Combined with the column's 16dp spacing on both sides, this puts 16
                            // + 8 + 16 = 40dp between the circle and the title.
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "No classes yet",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleLarge
                            )
                            Text(
                                text = "Tap + to add your class schedule for\nthe week.",
                                modifier = t_2.f(Modifier, 0.7f),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                } else {
                    // The 100dp bottom padding lets the last row scroll above the add button,
                    // which is drawn over the bottom-end corner.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 24.dp),
                        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 100.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // Rows come from timetableEntries, which receives editingClass; a non-null
                        // value opens the edit dialog further down.
                        timetableEntries(classes, editingClass)
                    }
                }
            }
            // This layer is drawn after the column, so the add button stays sharp and sits on top
            // of the list, 24dp in from the bottom-end corner.
            Box(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                val addInteractionSource = remember { MutableInteractionSource() }
                // Setting the flag makes the next recomposition show the add dialog below.
                Button(
                    onClick = { showAddDialog.value = true },
                    modifier = Modifier,
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                    contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                    content = ScheduleScreenSlots.addButtonContent
                )
            }
            // The dialog is opened with null, for a new class. Dismissing it clears the flag, and
            // confirming it goes through ClassSlotAdder, which appends the class and clears the
            // same flag.
            if (showAddDialog.value) {
                ClassEditorDialog(
                    null,
                    { showAddDialog.value = false },
                    remember(timetableId) { ClassSlotAdder(classes, timetableId, showAddDialog) }
                )
            }
            // This check is independent of the add dialog, so if both states are set, both dialogs
            // are composed, with the edit dialog on top.
            if (editingClass.value != null) {
                // The !! cannot fail here because the null check above reads the same state in the
                // same composition.
                val value = editingClass.value!!
                ClassEditorDialog(
                    value,
                    { editingClass.value = null },
                    remember(value) { ClassSlotUpdater(classes, value, editingClass, 0) }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Runs the body unless the two low bits of changed equal 2 and the composer
                // permits skipping. For example, changed 6 gives 6 and 3 = 2, so the body may be
                // skipped; changed 0 or 3 always runs it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The screen is wrapped in a composable lambda and called through its
                    // (Composer, Int) form with changed 0. Each field is cast back to the type the
                    // kind 0 constructor stored.
                    val screen: @Composable () -> Unit = { ScheduleScreen(
                        p0 as State<Float>,
                        p1,
                        p2 as SnapshotStateList<ClassSchedule>,
                        p3 as () -> Unit,
                        p4 as (List<ClassSchedule>) -> Unit,
                        p5 as MutableState<ClassSchedule?>,
                        p6 as MutableState<Boolean>
                    ) }; (screen as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // Skipping keeps the UI emitted by the previous run of this group unchanged.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 has no skip check, so every invocation calls g5_2.b and passes
            // updateChangedFlags(1) as its flags.
            1 -> {
                g5_2.b(
                    p1,
                    p0 as (Composer, Int) -> Unit,
                    p2 as ComposableLambda,
                    p3 as (Composer, Int) -> Unit,
                    p4 as (Composer, Int) -> Unit,
                    p5 as WindowInsets,
                    p6 as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                // Kind 2 uses the same skip test as kind 0 and passes 0 as the flags to g5_2.b.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    g5_2.b(
                        p1,
                        p0 as (Composer, Int) -> Unit,
                        p2 as ComposableLambda,
                        p3 as (Composer, Int) -> Unit,
                        p4 as (Composer, Int) -> Unit,
                        p5 as WindowInsets,
                        p6 as (Composer, Int) -> Unit,
                        composer,
                        0
                    )
                } else {
                    // Reached only when kind 2's skip test allows it; the previously emitted
                    // content stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
