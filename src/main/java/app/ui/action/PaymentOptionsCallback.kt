/*
 * Turns results handed back as a single Any? into actions on a PaymentOptionsActivity, with the
 * kind given at construction choosing how the value is read. The value can be a response string, a
 * visibility flag, a body carrying a redirect url, or a request carrying a back url. Kinds 1 and 2
 * post their screen work to the main looper rather than running it on the calling thread.
 */
package app.ui.action

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import org.json.JSONObject

class PaymentOptionsCallback(
    val activity: PaymentOptionsActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> PaymentOptionsActivity.onResponseReceived(activity, value as String)

            2 -> {
                val isVisible = value as Boolean
                Handler(Looper.getMainLooper())
                    .post(androidx.camera.camera2.interop.c_2(isVisible, activity, 2))
            }

            1 -> {
                val responseBody = value as String
                // Runnable kind 0 is posted before parsing, so a bad body posts kind 0 and then
                // kind 1; the catch covers a missing url and a failed browser launch, but not the
                // cast above it.
                try {
                    Handler(Looper.getMainLooper()).post(PaymentOptionsRunnable(activity, 0))

                    val response = JSONObject(responseBody)
                    val redirectionUrl = response.getString("url")

                    // ブラウザーでリダイレクトURLを開く
                    val browserPaymentIntent = Intent(Intent.ACTION_VIEW)
                    browserPaymentIntent.data = Uri.parse(redirectionUrl)
                    activity.activity.startActivity(browserPaymentIntent)
                } catch (e: Exception) {
                    Handler(Looper.getMainLooper()).post(PaymentOptionsRunnable(activity, 1))
                }
            }

            else -> {
                val apiRequest = value as String
                // Any other kind stores the request's backUrl, or an empty string when the text
                // isn't JSON or lacks the key.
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
