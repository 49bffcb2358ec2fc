package x0

/** The navigation drawer's state. */
typealias k1_2 = androidx.compose.material3.DrawerState

/** A top app bar's scroll behaviour. */
typealias l7_2 = androidx.compose.material3.TopAppBarScrollBehavior

/** The colours of a text field. */
typealias v6_2 = androidx.compose.material3.TextFieldColors
