package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that runs toDomain() on the converter of the activity's HealthConnect client.
 */
class HealthConnectClientPermissionPoll(private val activity: FitSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.activity.healthConnectClient.permissionController.getGrantedPermissions()
    }
}
