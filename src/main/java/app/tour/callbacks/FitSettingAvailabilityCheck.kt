/*
 * Syncs the fit screen's connect switch with whether every supported Health Connect permission is
 * granted.
 */
package app.tour.callbacks

import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity

/**
 * Run when Health Connect is available on the fit setting screen: the connect switch is set from
 * the permissions Health Connect has granted (tag 1 first, so the switch's listener knows the change
 * is not the user's).
 */
class FitSettingAvailabilityCheck(private val activity: FitSettingActivity) {
    /**
     * Suspends while Health Connect reads the granted set, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        val granted = activity.healthConnectClient.permissionController.getGrantedPermissions()
        // Connected only when every supported type is granted; granting some but not all leaves
        // the switch off.
        val connected = granted.containsAll(HealthConnectUtils.supportedTypes)
        val connectSwitch = FitSettingActivity.bindingOf(activity).connectSwitch
        // Skips the write when the switch already matches, so its listener is not triggered.
        if (connectSwitch.isChecked != connected) {
            connectSwitch.setTag(1)
            connectSwitch.setChecked(connected)
        }
    }
}
