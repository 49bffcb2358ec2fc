package t6

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

/** SystemForegroundDispatcher: b(...) = the intent starting a work's foreground service; m = its log tag. */
object b_2 {
    @JvmField val m: String = "SystemFgDispatcher"

    @JvmStatic
    fun b(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
