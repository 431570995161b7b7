package app.tour.callbacks

import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import com.ixmero.spottour.ui.tour.activity.MapActivity
import app.healthconnect.HealthConnectUtils
import kotlinx.coroutines.CoroutineScope
import listeners.ViewUtils as ListenersHelper

/**
 * When all permissions are granted, settings hide and the steps layout updates. Otherwise settings
 * show, and a permission request or a dialog may follow.
 */
fun mapPermissionCheckCoroutine(client: HealthConnectClient, mapActivity: MapActivity, showDialog: Boolean): suspend CoroutineScope.() -> Unit = {
    val granted = client.permissionController.getGrantedPermissions()
    val required = HealthConnectUtils.supportedTypes
    if (granted.containsAll(required)) {
        ListenersHelper.hide(MapActivity.getActivityBinding(mapActivity).layoutSettings)
        MapActivity.updateStepsLayout(mapActivity)
    } else {
        ListenersHelper.makeVisible(MapActivity.getActivityBinding(mapActivity).layoutSettings)
        val supportedTypes = HealthConnectUtils.checkAvailability(mapActivity.activity)
        // Below 2, the permission request is launched. At 2 or more, only the dialog is offered,
        // and only when showDialog is true.
        if (supportedTypes < 2) run {
            // On API 31 and 32 only the dialog is offered instead of the permission request.
            if (Build.VERSION.SDK_INT in 31..32) run {
                // Even on these versions, nothing is shown unless showDialog is true.
                if (showDialog) run { MapActivity.showHealthConnectPermissionDialog(mapActivity) }
            } else {
                mapActivity.requestPermissions.launch(required)
            }
        } else if (showDialog) run {
            MapActivity.showHealthConnectPermissionDialog(mapActivity)
        }
    }
}
