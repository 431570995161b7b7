/*
 * Exposes a task that a single status code settles: 0 completes it with null, and any other code
 * fails it with an IllegalStateException naming the code. Later calls leave the finished task
 * unchanged.
 */
package completion

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** The result side of a remote call: the call's status ends [task] with success or failure. */
class TaskSource {
    private val source = TaskCompletionSource<Void?>()

    val task: Task<Void?> get() = source.task

    fun setStatus(statusCode: Int) {
        if (statusCode == 0) source.trySetResult(null) else source.trySetException(IllegalStateException("status $statusCode"))
    }
}
