/*
 * Restarts the running TourService with an intent that fill marks before startService delivers it
 * to the service. When the service is not running, nothing is started.
 */
package cp

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.ixmero.service.service.TourService

/**
 * Hands a switch of the app's state (to background or back to foreground) to the tour service:
 * when the service runs, it is started again with an intent that [fill] marks (for example
 * force_scan_geofence or resume_from_background). A service that does not run is left alone.
 */
fun switchRunners(context: Context, fill: (Any?) -> Any?) {
    if (!isTourServiceRunning(context)) {
        return
    }
    val intent = Intent(context.applicationContext, TourService::class.java)
    fill(intent)
    // The application context is used, so the start does not depend on the caller's lifecycle.
    context.applicationContext.startService(intent)
}

/** Whether the app's TourService is running (an app sees its own services in this list). */
@Suppress("DEPRECATION")
fun isTourServiceRunning(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE asks for the whole list, and services are matched by class name.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == TourService::class.java.name }
}
