package xq

/**
 * Firebase sessions' session event under the app's shrunk name (the library is not in the build):
 * the event type and the session's data, as CallbackDispatcher (id 14) hands one to the GDT logger.
 */
class e0_2(val eventType: String, val sessionData: Any?, val applicationInfo: Any?)
