/*
 * Models an in-process transport. schedule encodes an event's payload with the supplied function,
 * appends the bytes to sent under that list's lock, and then reports success with a null exception
 * when the callback is a function. A callback of any other type is skipped without notice.
 */
package transport

/** How a transport encodes its payloads ("json", "proto"). */
class PayloadEncoding(val name: String)

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }

/** One event to send: its payload, priority and optional product data. */
class TransportEvent(val payload: Any?, val priority: EventPriority, val productData: Any?)

/** Source of named transports. */
interface TransportSource

/** A named transport: scheduled events are encoded by [transform] and kept in [sent] in order. */
class Transport(val name: String, val encoding: PayloadEncoding, val transform: (Any?) -> ByteArray) {
    val sent = ArrayList<ByteArray>()

    fun schedule(event: TransportEvent, callback: Any?) {
        // If transform throws, nothing is added and the callback never runs.
        val bytes = transform(event.payload)
        synchronized(sent) { sent.add(bytes) }
        (callback as? (Exception?) -> Unit)?.invoke(null)
    }
}
