/*
 * Implementers write toTask; the default then passes the successful value through and returns the
 * task it builds.
 */
package tasks

import com.google.android.gms.tasks.SuccessContinuation

/** Play services' SuccessContinuation under the app's name: then() hands on to toTask(). */
interface TaskFunction : SuccessContinuation<Any, Any> {
    fun toTask(value: Any): Task

    override fun then(value: Any): Task = toTask(value)
}
