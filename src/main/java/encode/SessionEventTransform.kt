/*
 * Serializes a session event into a UTF-8 JSON object with its type, session id and time in
 * milliseconds.
 */
package encode

import org.json.JSONObject
import sessions.SessionEvent

/** Encodes a session event as JSON bytes for the transport; [kind] tells the creating sites apart. */
class SessionEventTransform(val owner: Any?, val kind: Int) {
    fun encode(payload: Any?): ByteArray {
        // A payload that is not a SessionEvent throws ClassCastException.
        val event = payload as SessionEvent
        return JSONObject()
            .put("event_type", event.eventType)
            .put("session_id", event.sessionId)
            .put("timestamp_ms", event.timestampMillis)
            .toString()
            .toByteArray(Charsets.UTF_8)
    }
}
