/*
 * Each call asks LocationServices again for the given activity's fused location client; nothing is
 * cached here.
 */
package location

import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/** The fused location client of an activity (Play services location). */
object LocationProvider {
    @JvmStatic
    fun getClient(activity: Activity): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)
}
