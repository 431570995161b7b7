/*
 * One callback receives every outcome of a request, success or failure alike.
 */
package network

import java.io.IOException

/** Told when a network request has finished: its url, HTTP status, failure, body and headers. */
interface ResponseListener {
    fun onResponse(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
