/*
 * Blocks the caller on a one-count latch that the task's completion listener releases, then
 * returns the result or rethrows the failure.
 */
package app.crashreport

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Waiting for a gms Task from any thread, the main thread included (CrashReportController). */
object TaskUtils {
    private const val TIMEOUT_SECONDS = 4L

    /**
     * The result of [task] once it completes; TimeoutException when it has not completed within 4
     * seconds, the task's own exception when it failed.
     */
    @JvmStatic
    fun <T> await(task: Task<T>): T {
        val latch = CountDownLatch(1)
        // A direct executor runs the listener on whichever thread completes the task rather than
        // on the main thread, so waiting on the main thread cannot starve it.
        task.addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw TimeoutException()
        }
        if (task.isSuccessful) {
            return task.result
        }
        throw task.exception ?: IllegalStateException("Task cancelled")
    }
}
