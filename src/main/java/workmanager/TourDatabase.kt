/*
 * A static accessor returning WorkManager's process-wide instance for the given context.
 */
package workmanager

import android.content.Context
import androidx.work.WorkManager

/**
 * Access to the app's WorkManager, where the geofence work requests are enqueued.
 */
object TourDatabase {
    @JvmStatic
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
