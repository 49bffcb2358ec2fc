package ra

/** An entry that a composable registers in a snapshot list and removes again (h2_2 14/15; not identified further). */
typealias c_2 = Any
