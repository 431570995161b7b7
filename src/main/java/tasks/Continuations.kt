/*
 * Declares small bridges to Play services tasks: a continuation that maps a value to the next
 * task, a success listener alias, and CompletionSource. CompletionSource's nested Completion owns
 * a TaskCompletionSource of Void and exposes its task.
 */
package tasks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/** Continues a task chain from a successful result with the next task. */
interface ResultContinuation {
    fun proceed(value: Any?): AsyncResult
}

/** Play services' success listener. */
typealias SuccessCallback = OnSuccessListener<Any?>

/** Ends a pending task: [result] finishes it with success. */
class CompletionSource {
    @JvmField
    val result = Completion()

    class Completion {
        private val source = TaskCompletionSource<Void?>()

        // The getter reads through each time, so every caller gets the one task of this
        // Completion.
        val task: com.google.android.gms.tasks.Task<Void?> get() = source.task

        fun finish() {
            // trySetResult returns false instead of throwing once the task has ended, so repeated
            // finish calls leave the first completion in place.
            source.trySetResult(null)
        }
    }
}
