/*
 * Wraps a TaskCompletionSource of nullable results: task reads through to it, and both try setters
 * return false rather than throw once the task has ended.
 */
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** The producer side of a Play services task: the first result or failure set ends [task]. */
class TaskSource {
    private val source = TaskCompletionSource<Any?>()

    val task: Task<Any?> get() = source.task

    fun trySetResult(value: Any?): Boolean = source.trySetResult(value)

    fun trySetException(error: Exception): Boolean = source.trySetException(error)
}
