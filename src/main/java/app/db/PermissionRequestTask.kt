/*
 * A suspend block for a coroutine launch that dispatches on id. Id 12 asks the view model for the
 * notification permission with the argument false. Every other id throws IllegalArgumentException.
 */
package app.db

import app.subject.SubjectFormViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A launch block of the permission view model. [id] 12 asks for the notification permission: the
 * home screen, collecting the requests, shows the system prompt (or the app's notification settings
 * where there is no runtime permission).
 */
class SuspendTask(
    private val viewModel: SubjectFormViewModel,
    completion: Any?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            12 -> viewModel.requestNotificationPermission(false)
            else -> throw IllegalArgumentException("No permission task $id")
        }
    }
}
