/*
 * Reads the granted Health Connect permissions from the activity's client and sets the permission
 * switch to checked only when every entry of HealthConnectUtils.supportedTypes is granted. sync
 * suspends on the permission query, so it must run in a coroutine.
 */
package app.tour.callbacks

import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity

/**
 * ヘルスコネクトの許可状態をスイッチに反映する
 */
internal class FitSettingHealthSync(private val activity: FitSettingActivity) {
    suspend fun sync() {
        val healthConnectClient = activity.healthConnectClient
        // Missing even one supported type counts as not granted. The tag (1 or 0) is written
        // before isChecked, so anything reacting to the check change already sees the matching
        // tag.
        val permissions: Set<String> = healthConnectClient.permissionController.getGrantedPermissions()
        // 許可状態のチェック
        if (permissions.containsAll(HealthConnectUtils.supportedTypes)) {
            // アプリ利用許可がある場合
            FitSettingActivity.getActivityBinding(activity).switchPermission.tag = 1
            // 許可状態を変更
            FitSettingActivity.getActivityBinding(activity).switchPermission.isChecked = true
        } else {
            // アプリ利用許可がない場合
            FitSettingActivity.getActivityBinding(activity).switchPermission.tag = 0
            // 許可状態を変更
            FitSettingActivity.getActivityBinding(activity).switchPermission.isChecked = false
        }
    }
}
