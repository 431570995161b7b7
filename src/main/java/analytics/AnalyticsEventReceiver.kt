/*
 * Callback that takes an app event's parameter bundle for logging.
 */
package analytics

import android.os.Bundle

/** Receives app-exception events (their parameters) to pass on to analytics. */
interface AnalyticsEventReceiver {
    fun logAppEvent(params: Bundle)
}
