/*
 * A failure callback; AppMeasurement.logHitAndroidFailed takes the same parameters in the same
 * order.
 */
package measurement

import java.io.IOException

/** Told when an analytics upload request failed (name, HTTP status, failure, body, headers). */
interface EventInterceptor {
    fun onRequestFailed(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String?, MutableList<String?>?>?)
}
