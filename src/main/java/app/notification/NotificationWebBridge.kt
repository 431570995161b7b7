/*
 * Exposes methods that JavaScript in a WebView page can call, and each turns a web event into
 * navigation or a call on the notification detail activity. Step data arrives as a JSON string. It
 * goes unchanged to the tour setup screen, or leads to the insurance detail screen when it has no
 * stamprally_id or fails to parse. Screens started for a result use request codes 10002 and 1002,
 * so the activity's result handling must match those numbers.
 */
package app.notification

import android.content.Intent
import android.webkit.JavascriptInterface

import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.NoticeMattersActivity
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity

import org.json.JSONObject

// WebViewからAndroidアプリへ処理を橋渡しするクラス
class NotificationWebBridge(
    private val activity: NotificationDetailActivity,
    private val context: NotificationDetailActivity
) {

    // ステップ情報をツアー設定画面へ渡す
    @JavascriptInterface
    fun notifyStepToApp(stepData: String) {
        val intent = Intent(activity, TourSetActivity::class.java).apply {
            putExtra("data", stepData)
        }
        // Request code 10002 is shared with returnStepCallBack, so results from both screens come
        // back with the same code.
        activity.startActivityForResult(intent, 10002)
    }

    // キャンセルをアプリへ通知
    @JavascriptInterface
    fun notifyCanceledToApp(data: String) {
        activity.handleCancelResult(data)
    }

    // 適用確定通知を処理
    @JavascriptInterface
    fun notifyConfirmNotificationToApp(coverage: String) {
        val intent = Intent(activity, NoticeMattersActivity::class.java).apply {
            putExtra("plan", activity.subscriber)
            putExtra("easy_application", false)
            putExtra("is_auto", false)
        }
        activity.startActivityForResult(intent, 1002)
        // Passing 0 for both animations starts the notice screen without a transition.
        activity.overridePendingTransition(0, 0)
    }

    // 簡易ステップをアプリへ通知
    @JavascriptInterface
    fun notifyEasyStepToApp(stepData: String) {
        val preferences = activity.appSharedPreferences
        // getString returns the default when user_info is absent, so an absent or empty value
        // opens the insurance detail screen instead of loading the insurance.
        if (preferences.getString("user_info", "").equals("")) {
            context.startActivity(Intent(context, InsuranceDetailActivity::class.java))
            return
        }
        activity.getInsurance()
    }

    // 基本入力完了をアプリへ通知
    @JavascriptInterface
    fun notifyBaseInputToApp(coverage: String) {
        activity.getInsuranceDetail()
    }

    // ステップのコールバックを処理
    @JavascriptInterface
    fun returnStepCallBack(stepData: String) {
        try {
            // The JSONObject constructor throws on malformed text, and the catch below sends that
            // case to the same screen as a missing stamprally_id.
            if (JSONObject(stepData).has("stamprally_id")) {
                val intent = Intent(activity, TourSetActivity::class.java).apply {
                    putExtra("data", stepData)
                }
                activity.startActivityForResult(intent, 10002)
            } else {
                context.startActivity(
                    Intent(context, InsuranceDetailActivity::class.java).apply {
                        putExtra("Hide", false)
                    }
                )
            }
        } catch (e: Exception) {
            context.startActivity(
                Intent(context, InsuranceDetailActivity::class.java).apply {
                    putExtra("Hide", false)
                }
            )
        }
    }
}
