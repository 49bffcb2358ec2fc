package v6

import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forNameInline

/** The transaction of CancelWorkRunnable.forName (kind 1): cancels the unfinished work named [name]. */
class b_2(private val workDatabase: WorkDatabase, private val name: String, private val workManager: WorkManager, kind: Int) : () -> Unit {
    override fun invoke() = forNameInline(name, workManager as WorkManagerImpl)
}
