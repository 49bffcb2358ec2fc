/*
 * Hands out WorkManager's current Logger through a static call.
 */
package m6

/** WorkManager's Logger: `e()` = Logger.get() (`a` debug, `f` info: extensions in the callers' packages). */
object v_2 {
    @JvmStatic fun e(): androidx.work.Logger = androidx.work.Logger.get()
}
