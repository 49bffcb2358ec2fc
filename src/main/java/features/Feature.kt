package features

/** An API feature: its name and version. */
class Feature(@JvmField val name: String, @JvmField val version: Long)
