package zd

/** A signature entry (hash and its signing data). */
class b_2(@JvmField val hash: ByteArray, @JvmField val signature: ByteArray)
