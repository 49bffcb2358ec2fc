/*
 * Runs first and then second on each invoke, whatever the kind; if first throws, second does not
 * run.
 */
package app.callbacks

/**
 * Click handler running two callbacks in order (kinds 5, 6, 7: dismiss, then the chosen action of
 * an icon-button row; kind 11: the Cancel of the font-family dialog).
 */
class CombinedCallback(
    @JvmField val first: Function0<*>,
    @JvmField val second: Function0<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        first.invoke()
        second.invoke()
    }
}
