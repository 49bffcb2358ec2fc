package b1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.subject.SubjectFormViewModel
import schedule.model.SubjectEntity

/**
 * Rows of the Attendance Control screen (kind 19): one card per subject of [pageState] with its
 * code and the number of recorded sessions.
 */
class g2_2(
    private val kind: Int,
    private val pageState: State<Any?>,
    private val viewModel: SubjectFormViewModel
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        val subjects = (pageState.value as? List<*>).orEmpty().filterIsInstance<SubjectEntity>()
        list.items(subjects, key = { it.id }) { subject ->
            val sessions = remember(subject.id) { viewModel.observeAttendance(subject.id) }.collectAsState(0).value
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(subject.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    val code = subject.subjectCode
                    if (!code.isNullOrBlank()) {
                        Text(code, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                    Text(
                        "$sessions sessions recorded",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
