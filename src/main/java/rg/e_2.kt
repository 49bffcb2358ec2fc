package rg

/** A three-slot coroutine bookkeeping record (all slots null in the empty record). */
class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
