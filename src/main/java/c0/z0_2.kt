/*
 * Runs the two removals one after the other within the caller's coroutine, so a failure in the
 * first stops the second.
 */
package c0

import app.db.DaoQueryFunction
import app.subject.SubjectFormViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The second step of the subject delete (app/ui/components/ActionLambda, after CoroutineAction's
 * last block removed the subject row): removes the subject's attendance rows (DaoQueryFunction
 * block 1) and its weekly classes, so nothing of the deleted subject is left behind.
 */
class z0_2(
    private val viewModel: SubjectFormViewModel,
    private val subjectId: Int,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attendanceDao = viewModel.attendanceRepository.dao
        qd.i.v(attendanceDao.database, false, true, DaoQueryFunction(subjectId, 1))
        // Weekly classes are removed only after the attendance call returns.
        viewModel.classScheduleRepository.dao.deleteForSubject(subjectId)
    }
}
