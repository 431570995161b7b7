/*
 * Owns one OkHttp ConnectionPool. evictAll hands the eviction to the scheduler's executor, so the
 * call returns before any connection is closed.
 */
package connection

import concurrent.TaskScheduler
import okhttp3.ConnectionPool

/** An HTTP connection pool whose clean-up runs on [scheduler] (hands on to OkHttp's pool). */
class ConnectionPoolImpl(val scheduler: TaskScheduler) {
    val pool = ConnectionPool()

    fun evictAll() {
        scheduler.executor.execute { pool.evictAll() }
    }
}
