/*
 * Holds SerialExecutor's lock on the test thread while a worker thread calls scheduleNext for kind
 * 1. The worker is polled until it blocks or ends; it must be blocked with its task not yet run.
 * Once the lock is released and the worker joined, the task has run.
 */
package app.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SerialExecutorTest {
    /** A worker's scheduleNext of a non-zero kind waits while another thread holds the lock to submit. */
    @Test
    fun scheduleNextOfNonZeroKindWaitsForTheLock() {
        val ran = AtomicBoolean()
        // The executor runs each task inline on the calling thread, so the task runs on the worker
        // and only after it gets the lock.
        val serial = SerialExecutor(Executor { it.run() }, 1)
        serial.tasks.add(Runnable { ran.set(true) })
        val worker = Thread { serial.scheduleNext() }
        synchronized(serial.lock) {
            worker.start()
            // A worker that ended here would mean it never waited for the lock.
            while (worker.state != Thread.State.BLOCKED && worker.state != Thread.State.TERMINATED) Thread.sleep(1)
            assertEquals(Thread.State.BLOCKED, worker.state)
            assertFalse(ran.get())
        }
        worker.join()
        assertTrue(ran.get())
    }
}
