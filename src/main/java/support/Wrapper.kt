package support

import platform.Scope

/** A scope handed out together with the kind it was made for. */
class Wrapper(@JvmField val scope: Scope, @JvmField val kind: Int)
