package m6

/** ForegroundInfo. */
typealias l_2 = androidx.work.ForegroundInfo
