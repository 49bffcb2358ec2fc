package support


/** A scope handed out together with the kind it was made for. */
class Wrapper(@JvmField val scope: Any, @JvmField val kind: Int)
