package ee

/** The result of a composition load: its value or the exception that stopped it (LottieResult). */
class p_2(@JvmField val value: Any?, @JvmField val exception: Throwable?)
