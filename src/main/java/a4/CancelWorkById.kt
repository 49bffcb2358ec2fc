/*
 * A function object that cancels one piece of WorkManager work by its id, through a static method
 * looked up by reflection.
 */
package a4

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.lambda.hiddenMethod
import java.util.UUID

/** The transaction of CancelWorkRunnable.forId (kind 13): cancels the work [id] (CancelWorkRunnable's private cancel). */
class l_2(kind: Int, private val workManager: WorkManager, private val id: UUID) : () -> Unit {
    /**
     * The call is static, so its receiver is null. workManager must be a WorkManagerImpl or the
     * cast throws, and the id is passed as its string form.
     */
    override fun invoke() {
        hiddenMethod("androidx.work.impl.utils.CancelWorkRunnable", "cancel", WorkManagerImpl::class.java, String::class.java)
            .invoke(null, workManager as WorkManagerImpl, id.toString())
    }
}
