package yf

import kotlinx.coroutines.sync.Semaphore

/** A semaphore with the given number of permits. */
fun i(permits: Int): Semaphore = Semaphore(permits)
