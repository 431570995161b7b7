/*
 * Logs a failed background write as a warning; an error that isn't a Throwable is logged without a
 * stack trace.
 */
package app.errors

import android.util.Log

/** Error handler of a background write; [kind] names it in the log (4: the geofence exit log). The error is logged, not rethrown. */
class ErrorCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Log.w("ErrorCallback", "background write $kind failed", error as? Throwable)
    }
}
