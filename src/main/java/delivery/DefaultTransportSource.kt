/*
 * Caches transports by name under a lock and creates one on the first request for that name.
 */
package delivery

import encode.SessionEventTransform
import transport.PayloadEncoding
import transport.Transport
import transport.TransportSource

/** Hands out one transport per name. */
class DefaultTransportSource : TransportSource {
    private val transports = HashMap<String, Transport>()

    fun getTransport(name: String, encoding: PayloadEncoding, transform: SessionEventTransform): Transport =
        synchronized(transports) {
            // Later calls for the same name ignore their encoding and transform. The transport
            // keeps the ones from the first call.
            transports.getOrPut(name) { Transport(name, encoding) { transform.encode(it) } }
        }
}
