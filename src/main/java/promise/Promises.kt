/*
 * Wraps a value in a Google Play services Task that is already successful.
 */
package promise

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks that are already resolved. */
object Promises {
    @JvmStatic
    fun <T> resolve(value: T): Task<T> = Tasks.forResult(value)
}
