package id

import androidx.compose.runtime.State

/**
 * A merged holder. With a resolved font state and the previous holder it is a link of the typeface
 * tracking list (`d` = the value the state held when linked, `b` = the previous link); with a kind
 * alone it is a plain marker (app.defaults.DefaultsHolder.DEFAULT_ID).
 */
class c_2 private constructor(@JvmField val kind: Int, @JvmField val a: State<Any?>?, @JvmField val b: c_2?) {
    constructor(kind: Int) : this(kind, null, null)

    @Suppress("UNCHECKED_CAST")
    constructor(resolveResult: Any, next: Any?) : this(-1, resolveResult as State<Any?>, next as c_2?)

    @JvmField val d: Any? = a?.value
}
