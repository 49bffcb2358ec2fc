/*
 * A mutable holder whose fixed kind tells readers which of its public fields carry meaning; the
 * other fields keep their null or false defaults.
 */
package app.lambda

/**
 * A merged value holder; `kind` says which role it plays. Kind 23 wraps a WebView message port
 * (`extra` = the port boundary interface); pointer batches carry their pointers in `payload`;
 * selection state keeps its entries in `entries`; the parsing tables keep their function in `extra`.
 */
class ChangelogHolder(@JvmField val kind: Int) {
    @JvmField var extra: Any? = null
    @JvmField var payload: Any? = null
    @JvmField var entries: Any? = null
    @JvmField var flag: Boolean = false

    constructor(kind: Int, flag: Boolean) : this(kind) {
        this.flag = flag
    }

    /**
     * This constructor and the next differ only in argument order. Both put the value in extra and
     * leave the other fields at their defaults.
     */
    constructor(value: Any?, kind: Int) : this(kind) {
        this.extra = value
    }

    constructor(kind: Int, value: Any?) : this(kind) {
        this.extra = value
    }
}
