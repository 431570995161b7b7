/*
 * Implementers write onReportEnqueued instead of then; the default then passes the finished task
 * to it and returns its result unchanged.
 */
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Play services' task Continuation under the app's name: then() hands on to onReportEnqueued().
 */
interface TaskContinuation<T, R> : Continuation<T, R> {
    fun onReportEnqueued(task: Task<T>): R

    override fun then(task: Task<T>): R = onReportEnqueued(task)
}
