package c6

/** Holder of a paragraph's font state (e = f3.c_2). */
class a_2(@JvmField val e: Any?)
