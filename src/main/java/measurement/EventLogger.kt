/*
 * Turns one event into a Bundle and appends it to the component's shared events list.
 */
package measurement

import android.os.Bundle

/** Logs analytics events into the measurement component's event queue. */
class EventLogger(private val component: MeasurementComponent) {
    fun logInternal(origin: String, name: String, params: Bundle, allowInterceptor: Boolean, isExplicit: Boolean, timestampMillis: Long) {
        // Copying params first leaves the caller's Bundle unchanged; the metadata keys below then
        // overwrite any parameter of the same name in the copy.
        val event = Bundle(params)
        event.putString("_o", origin)
        event.putString("_n", name)
        event.putLong("_t", timestampMillis)
        event.putBoolean("_i", allowInterceptor)
        event.putBoolean("_e", isExplicit)
        component.events.add(event)
    }
}
