package m6

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo

/** Compiled-form names of WorkManager model types read by DaoQueryFunction's workspec block. */
typealias d_2 = Constraints
typealias g0_2 = WorkInfo.State
typealias g_2 = Data
