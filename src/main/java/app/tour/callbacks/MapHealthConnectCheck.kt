/*
 * Checks whether all Health Connect supported types are granted on the map screen. If they are, it
 * hides the settings layout and fetches health data; if not, it shows that layout and may raise a
 * confirm dialog. Whether the dialog appears depends on showDialog and the HEALTH_CONNECT_SHOW
 * preference, and the dialog's DialogActionListener receives the caller's coroutine scope.
 */
package app.tour.callbacks

import androidx.health.connect.client.HealthConnectClient
import app.healthconnect.HealthConnectUtils
import app.ixritra.touch.DialogActionListener
import com.ixmero.spottour.ui.tour.activity.MapActivity
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import listeners.ViewUtils
import navigation.ActivityNavigator

/**
 * マップ画面におけるヘルスコネクトの権限確認を行うコールバック
 */
internal class MapHealthConnectCheck(
    private val activity: MapActivity,
    private val showDialog: Boolean
) {
    suspend fun check(scope: CoroutineScope) {
        // ヘルスコネクトクライアントの取得
        val healthConnectClient: HealthConnectClient = activity.healthConnectClient
        // 許可済みの権限の取得
        val permissions: Set<String> = healthConnectClient.permissionController.getGrantedPermissions()
        // 許可状態のチェック
        if (permissions.containsAll(HealthConnectUtils.supportedTypes)) {
            // アプリ利用許可がある場合
            ViewUtils.gone(MapActivity.getActivityBinding(activity).layoutSettings)
            // ヘルスデータを取得する
            activity.fetchHealthData(activity.healthConnectClient, true)
        } else {
            // アプリ利用許可がない場合
            ViewUtils.visible(MapActivity.getActivityBinding(activity).layoutSettings)
            // The dialog shows when the caller forces it or the flag is still unset. Example: with
            // showDialog false, the first denied check shows it and sets the flag, and later ones
            // stay silent; with showDialog true it shows every time.
            if (showDialog || !(activity.appSharedPreferences.getBoolean("HEALTH_CONNECT_SHOW"))) {
                activity.appSharedPreferences.putBoolean("HEALTH_CONNECT_SHOW", true)
                // アプリ利用許可されていないことを通知
                val msg = activity.languageManager.getString(
                    activity.activity,
                    R.string.json_SNSshareMap,
                    R.string.json_DialogueAccessHealthconnect_Android
                )
                val confirm = activity.languageManager.getString(
                    activity.activity,
                    R.string.json_how_to_use,
                    R.string.key_how_to_next_button
                )
                val cancel = activity.languageManager.getString(
                    activity.activity,
                    R.string.json_common,
                    R.string.common_dialog_cancel
                )
                // The title is passed empty. The DialogActionListener gets index 8 and the
                // caller's scope, and MapClickListener gets index 5.
                ActivityNavigator.showConfirmDialog(
                    activity,
                    "",
                    msg,
                    confirm,
                    cancel,
                    DialogActionListener(activity, 8, scope),
                    MapClickListener(
                        activity,
                        5
                    )
                )
            }
        }
    }
}
