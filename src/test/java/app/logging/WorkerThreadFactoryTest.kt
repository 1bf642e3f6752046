/*
 * Checks that WorkerThreadFactory names each thread with a prefix chosen by its flag, plus a
 * counter that starts at 1 and rises with each new thread.
 */
package app.logging

import org.junit.Assert.assertEquals
import org.junit.Test

class WorkerThreadFactoryTest {
    @Test
    fun namesThreadsByPrefixAndCount() {
        val taskFactory = WorkerThreadFactory(true)
        assertEquals("WM.task-1", taskFactory.newThread {}.name)
        assertEquals("WM.task-2", taskFactory.newThread {}.name)
        assertEquals("androidx.work-1", WorkerThreadFactory(false).newThread {}.name)
    }
}
