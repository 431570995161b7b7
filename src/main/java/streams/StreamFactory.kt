/*
 * Wraps an event payload in a Play services task that has already succeeded.
 */
package streams

import com.google.android.gms.tasks.Tasks
import events.EventPayload

/** Tasks already completed with a value. */
object StreamFactory {
    fun of(payload: EventPayload): tasks.Task = Tasks.forResult(payload)
}
