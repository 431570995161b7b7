package sessions

/** A session event sent to the app-quality transport: its type and the session it belongs to. */
class SessionEvent(val eventType: String, val sessionId: String, val timestampMillis: Long)
