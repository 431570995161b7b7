/*
 * Callback called with an event's parameter bundle and its name.
 */
package analytics

import android.os.Bundle

/** Receives an analytics event (its parameters and name) once it has been logged. */
interface EventReceiver {
    fun onEvent(assoc: Bundle, eventName: String)
}
