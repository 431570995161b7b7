package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.MapActivity

/**
 * Runs the suspending call of the activity's Health Connect client and ignores its result.
 */
suspend fun healthConnectCoroutine(activity: MapActivity) {
    activity.healthConnectClient.permissionController.getGrantedPermissions()
}
