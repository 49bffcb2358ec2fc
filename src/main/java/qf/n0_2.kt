/*
 * A static handle on the main-thread dispatcher, read once when the class is initialized.
 */
package qf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object n0_2 {
    /** Dispatchers.Main. */
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
