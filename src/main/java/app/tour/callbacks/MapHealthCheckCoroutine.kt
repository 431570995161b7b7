package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.MapActivity
import app.healthconnect.HealthConnectUtils
import kotlinx.coroutines.CoroutineScope
import listeners.ViewUtils as ListenersHelper

/**
 * Hides the settings layout and fetches health data only when every permission in
 * HealthConnectUtils.permissions is granted. Otherwise nothing happens.
 */
fun mapHealthCheckCoroutine(activity: MapActivity): suspend CoroutineScope.() -> Unit = {
    val supportedTypes = activity.healthConnectClient.permissionController.getGrantedPermissions()
    if (supportedTypes.containsAll(HealthConnectUtils.supportedTypes)) {
        ListenersHelper.hide(MapActivity.getActivityBinding(activity).layoutSettings)
        activity.fetchHealthData(activity.healthConnectClient, true)
    }
}
