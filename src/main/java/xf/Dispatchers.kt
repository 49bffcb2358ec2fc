/*
 * Exposes Dispatchers.IO as a static field for blocking I/O work.
 */
package xf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** `e` = Dispatchers.IO. */
object d_2 {
    @JvmField val e: CoroutineDispatcher = Dispatchers.IO
}
