/*
 * Maps an integer action id to a handler on the notification detail activity and serves as a
 * one-argument (Any?) callback. Ids 0 to 4 pass the argument, cast to ApiError, to the matching
 * handler. Every other id ignores the argument and opens the app's system details screen.
 */
package app.notification

import android.content.Intent
import android.net.Uri

import app.logging2.ApiError

import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity

// 各種イベントタイプに応じたコールバック処理を定義するクラス
class NotificationActionHandler(
    private val activity: NotificationDetailActivity,
    private val actionId: Int
) : (Any?) -> Unit {

    // コールバック処理を実行
    override fun invoke(data: Any?) {
        // For ids 0 to 4 the argument must be an ApiError; the cast throws on null or on any other
        // type.
        when (actionId) {
            0 -> activity.handleInsuranceState(data as ApiError)
            1 -> activity.handleInsurances(data as ApiError)
            2 -> activity.handleInsuranceDetail(data as ApiError)
            3 -> activity.handleTourByCkState(data as ApiError)
            4 -> activity.handleTourState(data as ApiError)
            else -> {
                // 設定画面に遷移
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS"
                ).apply {
                    // The package: scheme plus this app's package name selects which app's
                    // settings page opens.
                    this.data = Uri.parse("package:${activity.packageName}")
                }
                activity.startActivity(intent)
            }
        }
    }
}
