/*
 * Wrappers over the kotlinx mutex and semaphore that delegate every call and add short-named
 * unlock and release methods.
 */
package yf

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** A token naming who holds a mutex lock (passed as the lock owner). */
class b_2

/** A kotlinx Mutex whose current owner is kept in [owner] (updated through `k`); i(owner) = unlock(owner). */
class c_2(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    /**
     * The field must stay volatile and keep the name owner, because the updater finds it by that
     * name and requires a volatile field.
     */
    @Volatile
    @JvmField
    var owner: Any? = null

    fun i(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val k: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}

/** A kotlinx Semaphore; c() = release(). */
class h_2(private val semaphore: Semaphore) : Semaphore by semaphore {
    fun c() = semaphore.release()
}
