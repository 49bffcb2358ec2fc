package charts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.subject.SubjectFormViewModel
import app.ui2.ContentLambda2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import schedule.model.SubjectEntity
import stats.SubjectPerformance

/**
 * The list screen's floating button (kind 1): "Subject chart", extended while [expanded] holds
 * true; it opens the subject-wise chart (attendance % per subject) in a bottom sheet.
 */
class ChartHolder(@JvmField val expanded: State<Any?>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SubjectChartButton(expanded.value == true) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
fun SubjectChartButton(expanded: Boolean) {
    var open by rememberSaveable { mutableStateOf(false) }
    ExtendedFloatingActionButton(
        text = { Text("Subject chart") },
        icon = { Icon(Icons.Outlined.BarChart, contentDescription = null) },
        onClick = { open = true },
        expanded = expanded,
    )
    if (open) SubjectChartSheet(onDismiss = { open = false })
}

/** The subject-wise chart: one bar per subject with its attendance percentage (ContentLambda2 kind 6). */
@OptIn(ExperimentalMaterial3Api::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@Composable
fun SubjectChartSheet(onDismiss: () -> Unit, viewModel: SubjectFormViewModel = hiltViewModel()) {
    val performancesFlow = remember(viewModel) {
        viewModel.subjects.flatMapLatest { subjects: List<SubjectEntity> ->
            if (subjects.isEmpty()) flowOf(emptyList())
            else combine(subjects.map { subject ->
                viewModel.observeSubjectAttendance(subject.id).map { att ->
                    SubjectPerformance(subject, if (att.totalCount == 0) 0f else att.presentCount * 100f / att.totalCount)
                }
            }) { it.toList() }
        }
    }
    val performances by performancesFlow.collectAsState(emptyList())
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ContentLambda2(captured = ArrayList(performances), kind = 6).invoke(null, currentComposer, 0)
    }
}
