package d9

/** An ad session and its state publisher (e). */
class j_2(@JvmField val e: h9.a_2)
