/*
 * Adapts a Kotlin function to Runnable and drops whatever body returns.
 */
package r

/** A Runnable that runs [body] (kind 3). */
class c0_2(private val body: () -> Any?, kind: Int) : Runnable {
    override fun run() {
        body()
    }
}
