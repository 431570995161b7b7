/*
 * Dispatches like PaymentOptionsCallback, but for a ProcessPaymentActivity: kinds 0 and 1 forward
 * the string to the activity's result and response handlers, and kind 2 posts the flag to the main
 * looper with runnable kind 3. Any other kind stores backUrl, falling back to an empty string.
 */
package app.ui.action

import android.os.Handler
import android.os.Looper
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import org.json.JSONObject

class ProcessPaymentCallback(
    val activity: ProcessPaymentActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ProcessPaymentActivity.onResultReceived(activity, value as String)

            1 -> ProcessPaymentActivity.onResponseReceived(activity, value as String)

            2 -> {
                val isVisible = value as Boolean
                Handler(Looper.getMainLooper())
                    .post(androidx.camera.camera2.interop.c_2(isVisible, activity, 3))
            }

            else -> {
                val apiRequest = value as String
                activity.backUrl =
                    try {
                        val json = JSONObject(apiRequest)
                        val backUrl = json.getString("backUrl")
                        backUrl
                    } catch (e: Exception) {
                        ""
                    }
            }
        }
    }
}
