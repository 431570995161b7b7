/*
 * Wraps an ExecutorService; shared uses a cached thread pool, which creates threads on demand and
 * reuses idle ones.
 */
package concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs background tasks of the connection pool; [shared] is the process-wide one. */
class TaskScheduler(val executor: ExecutorService) {
    companion object {
        @JvmField
        val shared = TaskScheduler(Executors.newCachedThreadPool())
    }
}
