/*
 * Forwards events from other SDKs to an analytics sink after checking their origin and name.
 */
package events

import android.os.Bundle
import android.util.Log
import measurement.EventSink

/**
 * Connects other SDKs (Crashlytics: origin "clx") to analytics: an event with an origin and a name
 * is handed on to [sink]; one without is dropped.
 */
class EventConnectorImpl(private val sink: EventSink) {
    fun logEvent(origin: String, name: String, params: Bundle?) {
        // Both must be non-empty; for example, origin "clx" with an empty name is logged as a
        // warning and not forwarded.
        if (origin.isEmpty() || name.isEmpty()) {
            Log.w("EventConnector", "Event dropped: origin '$origin', name '$name'")
            return
        }
        // A null params becomes an empty Bundle, so the sink never receives null.
        sink.logEvent(origin, name, params ?: Bundle())
    }
}
