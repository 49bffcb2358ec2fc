package tasks

/** The event a runner emits when its work ended with [cause]. */
class Failure(@JvmField val cause: Throwable)
