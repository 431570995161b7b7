/*
 * Records failed analytics uploads. Each call increments the counter and writes a warning under
 * the FA tag; the warning gives the body's size, not its content, and 0 for a null body.
 */
package measurement

import android.util.Log
import java.io.IOException

/** The analytics uploader's side of a failed hit: the failure is logged and counted for the retry. */
class AppMeasurement {
    @Volatile
    var failedHits = 0
        private set

    fun logHitAndroidFailed(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String?, MutableList<String?>?>?) {
        failedHits++
        Log.w(LogChannel.TAG, "Network upload failed. Will retry later. hit, code, error: $name, $status, $error (${body?.size ?: 0} bytes)")
    }
}
