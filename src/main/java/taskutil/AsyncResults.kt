/*
 * Generic helper returning a Play services task that has already succeeded with the given value.
 */
package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks that are already complete. */
object AsyncResults {
    @JvmStatic
    fun <T> ofValue(value: T): Task<T> = Tasks.forResult(value)
}
