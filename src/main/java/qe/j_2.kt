package qe

/** A holder of a text (`d`) read character by character. */
class j_2(@JvmField val d: Any?)
