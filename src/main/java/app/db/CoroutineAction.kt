/*
 * Wraps one of four suspending tasks in a single suspend (Any?) -> Unit value; caseId, fixed at
 * construction, picks the task, and invoke runs it. The LazyListState constructor sets block 0 and
 * the SettingsViewModel constructor sets block 1, while the a1_2 constructors pass caseId through.
 * Block 1 writes a setting through the settings repository, and block 2 hands a
 * DaoStatementFunction for the attendance database to qd.i.v. The last block passes a name built
 * from targetId to the work manager, then deletes a subject through DaoQueryFunction block 6, then
 * calls back.
 */
package app.db

import android.content.Context
import androidx.lifecycle.a1_2
import app.attendance.session.AttendanceViewModel
import app.compat.updateValue
import androidx.compose.foundation.lazy.LazyListState
import app.db.q_2
import app.db.u_2
import c0.w0_2
import callbacks.CompletionCallback
import app.keys.SettingKey
import queries.DaoStatementFunction
import app.settings2.SettingsViewModel
import app.subject.SubjectFormViewModel
import androidx.compose.foundation.gestures.ScrollScope
import androidx.work.WorkManager

public final class CoroutineAction private constructor(private val caseId: Int, private val targetId: Int, private val receiver: Any?, private val extra: Any?) : suspend (Any?) -> Unit {
    // caseId selects the suspending block; receiver and extra hold the values it works on
    constructor(targetId: Int, receiver: SettingsViewModel, extra: SettingKey) : this(1, targetId, receiver, extra)
    /**
     * The caseId is passed through unchanged. Any value other than 0, 1 or 2 runs the last block,
     * which expects a SubjectFormViewModel receiver and a CompletionCallback extra.
     */
    constructor(receiver: a1_2, targetId: Int, extra: Any?, caseId: Int) : this(caseId, targetId, receiver, extra)
    /** The trailing continuation slot is not kept. */
    constructor(receiver: a1_2, targetId: Int, extra: Any?, completion: Any?, caseId: Int) : this(caseId, targetId, receiver, extra)
    /**
     * Stores the list state as extra and leaves receiver null, because block 0 reads only extra
     * and targetId.
     */
    constructor(source: LazyListState, targetId: Int) : this(0, targetId, null, source)

    override suspend fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val scope = p1 as ScrollScope
                val source = extra as LazyListState
                val adapter = u_2(0, scope, source)
                val config = source.f.value.i
                w0_2.a(adapter, targetId, 100, config)
            }
            1 -> {
                val repository = (receiver as SettingsViewModel).repository
                repository.updateValue(extra as SettingKey, targetId)
            }
            2 -> {
                val repository = (receiver as AttendanceViewModel).repository
                val argument = extra as String
                qd.i.v(repository.dao.database, false, true, DaoStatementFunction(targetId, argument, 0))
            }
            else -> {
                val viewModel = (receiver as SubjectFormViewModel)
                val context: Context = viewModel.context
                val manager = WorkManager.d(context)
                // For targetId 7 the name passed is class_notification_7.
                manager.b("class_notification_" + targetId)
                val subjectRepository = viewModel.subjectRepository
                // Block 6 deletes the subjects row whose id equals targetId; the callback runs
                // only if this call returns normally.
                qd.i.v(subjectRepository.dao.database, false, true, DaoQueryFunction(targetId, 6))
                (extra as CompletionCallback).invoke()
            }
        }
    }
}
