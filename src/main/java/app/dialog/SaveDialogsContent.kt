/*
 * Supplies the add-subject form's Cancel and Add buttons as an untyped button-group content
 * function. Add trims the typed name, keeps only the ClassSchedule entries of the options state
 * and asks the view model to add the subject. When that completes, the new subject is found by its
 * name, its classes are stored, its class notifications are queued, and confirm runs.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import kotlinx.coroutines.launch
import com.self.attendance.R
import `in`.galtania.driftly.notification.worker.ClassNotificationWorker

/**
 * The add-subject form's buttons (button-group content): Cancel, and Add once a name is typed; Add
 * also stores the classes of [options] (the form's timetable) for the new subject.
 */
class SaveDialogs(
    private val options: Any?,
    private val name: State<*>,
    private val confirm: Function0<*>,
    private val cancel: Function0<*>,
    private val viewModel: SubjectFormViewModel,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope arrives untyped and is cast to RowScope so that both buttons can split the row
        // through weight(1f). Any other scope throws ClassCastException.
        val content: @Composable () -> Unit = {
            with(scope as RowScope) {
                OutlinedButton(onClick = { cancel() }, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = {
                        // The timetable picked in the form is stored for the new subject once it exists.
                        val typed = (name.value as String).trim()
                        val classes = ((options as State<*>).value as List<*>).filterIsInstance<ClassSchedule>()
                        viewModel.addSubject {
                            // The lookup and the writes run in viewModelScope, so confirm is
                            // called without waiting for them. With no classes, nothing is
                            // launched.
                            if (classes.isNotEmpty()) viewModel.viewModelScope.launch {
                                // first throws NoSuchElementException if no stored subject has
                                // exactly the trimmed name. If several subjects match, the first
                                // in getAll's order is used.
                                val id = viewModel.repository.subjectDao.getAll().first { it.name == typed }.id
                                viewModel.scheduleRepository.replaceForSubject(id, classes)
                                // Queued only after replaceForSubject has finished, so the work is
                                // enqueued after the new classes are stored.
                                ClassNotificationWorker.enqueue(viewModel.context, id)
                            }
                            confirm()
                        }
                    },
                    enabled = (name.value as String).isNotBlank(),
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.add_subject)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
