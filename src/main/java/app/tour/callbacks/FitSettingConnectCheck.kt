/*
 * Revokes every Health Connect permission the app holds, using the activity's client.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.FitSettingActivity

internal suspend fun FitSettingActivity.revokeHealthConnectPermissions() {
    healthConnectClient.permissionController.revokeAllPermissions()
}
