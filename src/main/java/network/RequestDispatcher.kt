/*
 * Splits a finished HTTP request into a success or failure callback by its status and error, and
 * logs every failure as a warning.
 */
package network

import android.util.Log
import java.io.IOException

/**
 * Finishes a network request: a 2xx answer without failure goes to [onSuccess] with its body,
 * anything else to [onFailure] with the status and the failure.
 */
class RequestDispatcher(
    private val onSuccess: (String?, ByteArray?, Map<*, *>?) -> Unit,
    private val onFailure: (String?, Int, IOException?) -> Unit
) {
    fun handleResponse(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        // Example: a 204 with no error is a success; a 304, a 500, or a 200 that came with an
        // IOException all go to onFailure.
        if (error == null && statusCode in 200..299) {
            onSuccess(url, body, headers)
        } else {
            Log.w("RequestDispatcher", "Request to $url failed: status $statusCode", error)
            onFailure(url, statusCode, error)
        }
    }
}
