/*
 * Names the backup view model b_2, and wraps restoreAndReport for one URI as a suspend block that
 * takes the launching scope.
 */
package sc

import android.net.Uri
import app.backup2.BackupRestoreViewModel
import app.backup2.restoreAndReport
import kotlinx.coroutines.CoroutineScope

/** The backup view model. */
typealias b_2 = BackupRestoreViewModel

/** Coroutine of a picked file (kind 2): restores the backup it holds and reports the outcome. */
class a_2(private val viewModel: BackupRestoreViewModel, private val uri: Uri, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.restoreAndReport(uri)
}
