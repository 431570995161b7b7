/*
 * Maps any error to a failure result rather than a retry. Any kind other than 21 logs under the
 * exit worker's tag, and a null message is logged as the text null.
 */
package uo

import android.util.Log
import androidx.work.ListenableWorker

/**
 * The last step of the geofence transition workers: an error anywhere in the chain (an empty
 * geofence, an invalid send time, a foreground app...) is logged under the worker's tag and ends
 * the work as failed, since running it again would meet the same state. [kind] 21 is the enter
 * worker, 22 the exit worker.
 */
class ResultFunction(val kind: Int) : (Throwable) -> ListenableWorker.Result {
    override fun invoke(error: Throwable): ListenableWorker.Result {
        val tag = if (kind == 21) "geo_transition_entry_work" else "geo_transition_exit_work"
        Log.d(tag, "${error.message}")
        return ListenableWorker.Result.failure()
    }
}
