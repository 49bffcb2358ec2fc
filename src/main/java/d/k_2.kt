package d

/** An activity-result launcher. */
typealias k_2 = androidx.activity.result.ActivityResultLauncher<Any?>
