/*
 * Builds the body of the attendance overview for one account. It emits an outer column that holds
 * a calendar, an inner column with two buttons and an insight card, followed by two dialogs gated
 * by showDetail and showProgress. Each callback passed down is rebuilt only when one of its inputs
 * reports a change or K() returns the n_2.a marker; otherwise the value returned by K() is reused.
 * The expanded and showDetail states feed both buttons through OverviewButtonClick, and they also
 * select which SubjectAttendance and title the detail dialog shows.
 */
package app.attendance2

import b1.*
import app.actions.ViewModelAccountAction
import app.attendance.session.AttendanceViewModel
import app.calendar.AttendanceCalendar
import app.db.StateAction
import app.dialogs.AttendanceDetailDialog
import app.dialogs.AttendanceProgressDialog
import app.flow.MappedFlow
import app.model.SubjectAttendance
import app.subject.SubjectFormViewModel
import app.ui2.ContentLambda2
import androidx.compose.runtime.State as h3_2
import androidx.compose.runtime.MutableState as i1_2
import app.lambda.n_2
import app.lambda.o_2
import app.lambda.u_2
import n1.p_2
import compose.material.o0_2
import compose.material.p0_2
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.foundation.layout.PaddingValues

/**
 * The states passed in are read on every run, so each must hold the type cast below: a Number for
 * loadState, Maps for dateMap and summaryMap, and a SubjectAttendance or null for detailState and
 * summaryState. A wrong type fails with a ClassCastException.
 */
public class AttendanceOverviewContent(
    private val scope: SubjectFormViewModel,
    private val accountId: Int,
    private val loadState: h3_2<*>,
    private val month: Int,
    private val showDetail: i1_2<Boolean>,
    private val progress: Float,
    private val showProgress: i1_2<Boolean>,
    private val year: Int,
    private val onDateSelected: Function2<Int, Int, Unit>,
    private val viewModel: AttendanceViewModel,
    private val dateMap: i1_2<*>,
    private val summaryMap: i1_2<*>,
    private val onDismiss: Function0<Unit>,
    private val expanded: i1_2<Boolean>,
    private val insight: AttendanceInsight,
    private val detailState: i1_2<*>,
    private val summaryState: i1_2<*>,
) : Function3<PaddingValues, o_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: o_2,
        changed: Int,
    ) {
        var flags = changed
        // The padding is checked through composer.f only when bits 2 and 4 of the incoming flags
        // are both clear, and the result sets bit 4 or bit 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(paddingValues)) 4 else 2)
        }
        // Rendering is skipped only when, of bits 1, 2 and 16, exactly 2 and 16 are set. For
        // example, changed = 18 gives 18 and 0x13 = 18, so the run is skipped, while changed = 0
        // becomes 4 or 2 and renders.
        val shouldRender = (flags and 0x13) != 18
        val composerImpl = composer
        // When N rejects the run, the else branch calls Q() instead of emitting anything.
        if (composerImpl.N(flags and 1, shouldRender)) {
            val attendanceFlow = scope.classScheduleRepository.getAttendance(accountId)
            b1.b_2.k(MappedFlow(attendanceFlow, 2), re.s_2.d, null, composerImpl, 48, 2)
            val modifier = p_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, paddingValues)
                .g(androidx.compose.foundation.layout.c_2.c)
            // Any Number is accepted and widened to Float, so an Int or a Double loadState works
            // the same.
            val loadValue = (loadState.value as Number).toFloat()
            val empty = n_2.a
            val layerModifier: n1.s_2
            // Only a strictly positive load value adds the layer. With 0 or a negative value the
            // plain modifier is used, so no LoadingLayerBlock is built.
            if (loadValue > 0.0f) {
                // Each branch opens V under its own key and closes with p(false), so both branches
                // leave the nesting balanced.
                composerImpl.V(314088476)
                val loadChanged = composerImpl.f(loadState)
                var layerBlock = composerImpl.K()
                // The block is rebuilt when loadState reports a change, so it always reads the
                // current state object.
                if (loadChanged || layerBlock === empty) {
                    layerBlock = LoadingLayerBlock(loadState, 0)
                    composerImpl.g0(layerBlock)
                }
                layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<Any?, Unit>)
                composerImpl.p(false)
            } else {
                composerImpl.V(-266945342)
                composerImpl.p(false)
                layerModifier = modifier
            }
            // Padding and fill come first and the layer is appended after them.
            val contentModifier = paddedModifier.g(layerModifier)
            val spacing = z.k_2.g(8f)
            val start = n1.c_2.p

            // Outer column node
            val columnPolicy = z.s_2.a(spacing, start, composerImpl, 6)
            // The node emission below must keep this order: Z, then k(nodeFactory) when S is true
            // or j0() otherwise, then the policy, local map, key hash and modifier setters.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = n1.a_2.c(composerImpl, contentModifier)
            val nodeFactory = m2.i.b
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setPolicy = m2.i.e
            b1.b_2.w(composerImpl, setPolicy, columnPolicy)
            val setLocalMap = m2.i.d
            b1.b_2.w(composerImpl, setLocalMap, localMap)
            val setKeyHash = m2.i.f
            // The key hash is rewritten only on the creating pass (S) or when K() returns a
            // different hash.
            if (composerImpl.S || composerImpl.K() != keyHash) {
                androidx.datastore.preferences.protobuf.g_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = m2.i.c
            b1.b_2.w(composerImpl, setModifier, materialized)

            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val horizontalPadding = 15f
            // This gives 15f of horizontal padding on full width; the same call is reused for both
            // buttons.
            val calendarModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 0.0f, 2)
            val dates = dateMap.value as Map<*, *>
            val summaries = summaryMap.value as Map<*, *>
            val viewModel = this.viewModel
            // Using or instead of || makes both h(viewModel) and d(accountId) run every time, even
            // when the first already reports a change.
            val monthChanged = composerImpl.h(viewModel) or composerImpl.d(accountId)
            var monthHandler = composerImpl.K()
            if (monthChanged || monthHandler === empty) {
                // Mode 1 sends the calendar's (year, month) pair to the month branch of
                // DateSelectionHandler, which sets selectedMonthState and launches a subject load.
                monthHandler = DateSelectionHandler(viewModel, accountId, 1)
                composerImpl.g0(monthHandler)
            }
            val onMonthChange = monthHandler as Function2<Int, Int, Unit>
            val actionChanged = composerImpl.h(viewModel) or composerImpl.d(accountId)
            var accountAction = composerImpl.K()
            if (actionChanged || accountAction === empty) {
                accountAction = ViewModelAccountAction(viewModel, accountId, 1)
                composerImpl.g0(accountAction)
            }
            val onAccountAction = accountAction as Function0<Unit>
            // Date taps go straight to the constructor's onDateSelected, while month changes and
            // the account action use the handlers built above.
            AttendanceCalendar(
                calendarModifier, year, month, dates, summaries, onDateSelected, onMonthChange,
                onAccountAction, composerImpl, 6
            )

            // Inner column node holding the two buttons
            val innerPolicy = z.s_2.a(z.k_2.c, start, composerImpl, 0)
            // The inner column repeats the outer node sequence with its own key hash, local map
            // and fill-width modifier, and it reuses the same factory and setters.
            val innerKeyHash = composerImpl.T.hashCode()
            val innerLocalMap = composerImpl.l()
            val innerModifier = n1.a_2.c(composerImpl, fillWidth)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            b1.b_2.w(composerImpl, setPolicy, innerPolicy)
            b1.b_2.w(composerImpl, setLocalMap, innerLocalMap)
            if (composerImpl.S || composerImpl.K() != innerKeyHash) {
                androidx.datastore.preferences.protobuf.g_2.q(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            b1.b_2.w(composerImpl, setModifier, innerModifier)

            val topButtonModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 0.0f, 2)
            val buttonCorner = 40f
            val topShape = f0.f_2.a(buttonCorner)
            val colorScheme = p0_2.a
            // Both buttons take their two colours from fields a and b of the value read for
            // p0_2.a, so they always match.
            val topColors = compose.material.s_2.a(
                composerImpl.j(colorScheme).a, composerImpl.j(colorScheme).b,
                0L, 0L, composerImpl, 12
            )
            val onDismiss = this.onDismiss
            // Both click handlers depend on the same three inputs, so they are rebuilt together.
            val topChanged = composerImpl.f(onDismiss) or composerImpl.f(expanded) or composerImpl.f(showDetail)
            var topClick = composerImpl.K()
            if (topChanged || topClick === empty) {
                // The top button uses OverviewButtonClick mode 0 and the bottom one mode 1;
                // nothing else differs between them.
                topClick = OverviewButtonClick(onDismiss, expanded, showDetail, 0)
                composerImpl.g0(topClick)
            }
            compose.material.q0_2.a(
                topClick as Function0<Unit>, topButtonModifier, false, topShape, topColors, null, null, null,
                OverviewButtonContent.topButtonContent, composerImpl, 805306416, 484
            )
            // This call, using a 5f size on the plain modifier, sits between the two buttons.
            z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 5f))
            val bottomButtonModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 0.0f, 2)
            val bottomShape = f0.f_2.a(buttonCorner)
            val bottomColors = compose.material.s_2.a(
                composerImpl.j(colorScheme).a, composerImpl.j(colorScheme).b,
                0L, 0L, composerImpl, 12
            )
            val bottomChanged = composerImpl.f(onDismiss) or composerImpl.f(expanded) or composerImpl.f(showDetail)
            var bottomClick = composerImpl.K()
            if (bottomChanged || bottomClick === empty) {
                bottomClick = OverviewButtonClick(onDismiss, expanded, showDetail, 1)
                composerImpl.g0(bottomClick)
            }
            compose.material.q0_2.a(
                bottomClick as Function0<Unit>, bottomButtonModifier, false, bottomShape, bottomColors, null, null,
                null, OverviewButtonContent.bottomButtonContent, composerImpl, 805306416, 484
            )
            // This p(true) closes the inner column, so the card below belongs to the outer column.
            composerImpl.p(true)

            val cardPadding = 25f
            // The value 25f serves both as the card's horizontal padding and as its corner size,
            // and the content shows the insight through ContentLambda2 mode 2.
            compose.material.q0_2.c(
                androidx.compose.foundation.layout.a_2.n(fillWidth, cardPadding, 0.0f, 2), f0.f_2.a(cardPadding),
                compose.material.q0_2.s(composerImpl.j(colorScheme).F, 0L, composerImpl, 0, 14), compose.material.q0_2.t(62, 0), null,
                j1.k_2.d(944111522, ContentLambda2(insight, 2), composerImpl), composerImpl, 196614, 16
            )
            // This closes the outer column; the dialogs below are emitted outside it.
            composerImpl.p(true)

            if (showDetail.value) {
                composerImpl.V(321121322)
                // When expanded is true, the dialog shows detailState; otherwise it shows
                // summaryState, and either one may be null.
                val attendance = if (expanded.value) {
                    detailState.value as SubjectAttendance?
                } else {
                    summaryState.value as SubjectAttendance?
                }
                // Month.of throws DateTimeException unless month is between 1 and 12. For month =
                // 3 in an English locale, the title becomes "Attendance (March)".
                val displayName = Month.of(month).getDisplayName(TextStyle.FULL, Locale.getDefault())
                val title = if (expanded.value) "Attendance ($displayName)" else "Attendance Overview"
                val detailChanged = composerImpl.f(showDetail)
                var detailDismiss = composerImpl.K()
                if (detailChanged || detailDismiss === empty) {
                    // StateAction mode 8 is bound to showDetail as the dismiss action; the
                    // progress dialog uses mode 9 on showProgress.
                    detailDismiss = StateAction(showDetail, 8)
                    composerImpl.g0(detailDismiss)
                }
                AttendanceDetailDialog(null, detailDismiss as Function0<Unit>, attendance, title, composerImpl, 0)
            } else {
                // Both empty branches use the same V key, and each one is closed by the p(false)
                // that follows.
                composerImpl.V(301668264)
            }
            composerImpl.p(false)
            if (showProgress.value) {
                composerImpl.V(321717483)
                val progressChanged = composerImpl.f(showProgress)
                var progressDismiss = composerImpl.K()
                if (progressChanged || progressDismiss === empty) {
                    progressDismiss = StateAction(showProgress, 9)
                    composerImpl.g0(progressDismiss)
                }
                val onProgressDismiss = progressDismiss as Function0<Unit>
                // The progress dialog gets the constructor's account and progress value, not the
                // loadState value used for the layer.
                AttendanceProgressDialog(accountId, progress, onProgressDismiss, null, composerImpl, 0)
            } else {
                composerImpl.V(301668264)
            }
            composerImpl.p(false)
        } else {
            composerImpl.Q()
        }
    }
}
