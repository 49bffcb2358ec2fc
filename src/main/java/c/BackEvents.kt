package c

/** BackEventCompat (`c_3` = progress: an extension in the callers' packages). */
typealias c_2 = androidx.activity.BackEventCompat
