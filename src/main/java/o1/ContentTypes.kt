package o1

/** An autofill content type. */
interface l_2

/** Android autofill content type: `b` = its autofill hints. */
class e_2(@JvmField val b: Set<String>) : l_2
