/*
 * Receives calls from the payment web page through methods exposed as JavaScript interfaces, and
 * applies them to the payment screen and its host activity. The WebView runs these methods on its
 * own background thread. Anything that touches views is therefore posted to the main looper or run
 * through runOnUiThread, mostly as PaymentUiRunnable kinds. Most methods parse their JSON argument
 * with org.json and stop early when a required key is missing. A successful payment persists the
 * subscriber, updates the payment status, shows the completion dialog and broadcasts refresh
 * requests.
 */
package app.insurance.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastHub
import app.inject.lazy.CompletedDialog
import json.JsonConverter
import app.util.BitmapDescriptorWrapper
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import listeners.gone
import listeners.visible
import org.json.JSONObject

/**
 * The context is the host activity that returnStepCallBack checks for BasicInformationActivity.
 * The fragmentManager may be null and is handed to the completion dialog, which also gets
 * onButtonClick as its button action.
 */
internal class PaymentJsBridge(
    private val activity: PaymentSelectionActivity,
    private val context: Activity,
    private val fragmentManager: FragmentManager?,
    private val onButtonClick: BitmapDescriptorWrapper
) {

    @JavascriptInterface
    fun showLoading() {
        // Posted to the main looper because the bridge thread must not touch the progress view.
        Handler(Looper.getMainLooper()).post {
            activity.binding.progressIndicator.visible()
        }
    }

    @JavascriptInterface
    fun hideLoading() {
        Handler(Looper.getMainLooper()).post {
            activity.binding.progressIndicator.gone()
        }
    }

    @JavascriptInterface
    fun appOpenLinkInExternalBrowser(jsonString: String) {
        var url = ""

        try {
            // The error text is hidden before parsing, so an earlier failure message clears on
            // every request.
            Handler(Looper.getMainLooper()).post(PaymentUiRunnable(activity, 1))
            val json = JSONObject(jsonString)
            url = json.getString("url")
        } catch (e: Exception) {
            // A malformed payload or a missing url shows the translated no-browser message and
            // opens nothing.
            Handler(Looper.getMainLooper()).post(PaymentUiRunnable(activity, 2))
            return
        }

        try {
            val activity_ = activity.getActivity()
            if (activity_ != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector makes the intent resolve implicitly from the
                // URL and the browsable category.
                intent.component = null
                intent.selector = null
                // Any failure to launch, such as no app handling the URL, is swallowed below with
                // no feedback to the page or the user.
                activity_.startActivity(intent)
            }
        } catch (e: Exception) {
        }

    }

    @JavascriptInterface
    fun callBackToApp(jsonString: String) {
        Log.d("TAG", jsonString)
        var backUrl = ""

        try {
            val json = JSONObject(jsonString)
            backUrl = json.getString("backUrl")
        } catch (e: Exception) {
        }

        // This is written even when parsing failed, so a missing or malformed backUrl replaces the
        // stored value with the initial empty value.
        activity.backUrl = backUrl
    }

    @JavascriptInterface
    fun paymentResponseCallBack(jsonString: String) {
        val result: String
        val method: String

        try {
            val json = JSONObject(jsonString)
            result = json.getString("result")
            method = json.getString("method")
        } catch (e: Exception) {
            return
        }

        // Only a result of exactly "0" counts as success. A result of "-2" is a card error, and
        // every other value is a payment failure; for example, {"result":"-2","method":"card"}
        // calls onCardError.
        val isSuccessCase = (result == "0")
        try {
            if (isSuccessCase) {
                // The success steps run in order on the main thread. A null order_id or
                // insuranceID throws at its !!, is caught and logged below, and skips every later
                // step, including the dialog and both broadcasts.
                Handler(Looper.getMainLooper()).post {
                    try {
                        activity.appSharedPreferences.putString(
                            "user_info",
                            JsonConverter.moshi.adapter(InsuranceSubscriber::class.java).toJson(activity.insuranceSubscriber)
                        )
                        activity.appSharedPreferences.putString(
                            "INS_ORDER_ID",
                            activity.insuranceSubscriber.order_id!!
                        )
                        activity.appSharedPreferences.putString(
                            "INS_INS_ID",
                            activity.insuranceSubscriber.insuranceID!!
                        )
                        // The status is updated with the activity's paymentType through a payment
                        // view model obtained from the activity.
                        PaymentSelectionActivity.createPaymentViewModel(activity).updatePaymentStatus(
                            activity.paymentType
                        )
                        val f1 = CompletedDialog(activity.getActivity())
                        f1.setOnButtonClick(onButtonClick)
                        f1.showDialog(fragmentManager, "Completed")
                        // Local broadcasts tell other screens to reload insurance data now and the
                        // tour list after the UI update.
                        val refreshInsuranceIntent = Intent("jp.lanrador.spotstamprallyREFRESH_INSURANCE")
                        BroadcastHub.getInstance(activity.getActivity()).sendBroadcast(refreshInsuranceIntent)
                        try {
                            // This already runs on the main thread, so runOnUiThread executes kind
                            // 0 at once, turning the progress overlay into a plain white info
                            // layout.
                            activity.runOnUiThread(
                                PaymentUiRunnable(
                                    activity,
                                    0
                                )
                            )
                        } catch (e: Exception) {
                        }

                        val refreshTourIntent = Intent("jp.lanrador.spotstamprallyREFRESH_TOUR_LIST")
                        BroadcastHub.getInstance(activity.getActivity()).sendBroadcast(refreshTourIntent)
                    } catch (e: Exception) {
                        Log.e("PaymentJsBridge", "Payment completion handling failed", e)
                    }
                }
                // Returns right after posting, so the success work finishes later, not within this
                // call.
                return
            } else {
                if (result == "-2") {

                    activity.onCardError()
                    return
                }

                if (method == "paypay") {
                    activity.onPaymentFailed()
                    return

                }
                activity.onPaymentFailed()
            }

        } catch (e: Exception) {
        }

    }

    @JavascriptInterface
    fun insuranceInfoCallBack(jsonString: String) {
        // The payload is ignored; kind 3 opens the insurance detail screen for a plan change.
        activity.runOnUiThread(
            PaymentUiRunnable(
                activity,
                3
            )
        )
    }

    @JavascriptInterface
    fun returnStepCallBack(jsonString: String) {
        var step: String? = null
        var skipCcInput: String? = null
        var isConfirm = false

        try {
            val jsonObject = JSONObject(jsonString)
            // getString throws when "step" is absent, which ends the call before any host state
            // changes.
            step = jsonObject.getString("step")

            if (jsonObject.has("skip_cc_input")) {
                skipCcInput = jsonObject.getString("skip_cc_input")
            }

            isConfirm = (step == INFO_STEP_CONFIRM)

        } catch (e: Exception) {
            return
        }

        // The step and skip flags only affect a BasicInformationActivity host; for any other host
        // the method changes nothing.
        val hostActivity = context

        try {
            if (isConfirm) {
                if (hostActivity is BasicInformationActivity) {
                    // "confirm" sets step 3 and leaves skip as it was.
                    hostActivity.setStepOnly(3)
                }

            } else if (step == INFO_STEP_INPUT) {
                if (hostActivity is BasicInformationActivity) {
                    hostActivity.setStepOnly(2)
                    // "input" sets step 2 and resets skip to -1 before the card-input flag below
                    // is read.
                    hostActivity?.skip = -1
                }
            }

            // The page tells whether the card input step is skipped
            val isSkipInputCase = (skipCcInput == STEP_SKIP_INPUT_YES)

            // The flag is applied after the step, so it wins. For example,
            // {"step":"input","skip_cc_input":"1"} ends with step 2 and skip 1, while a missing or
            // other flag keeps the -1 set by the input step.
            if (isSkipInputCase) {
                if (hostActivity is BasicInformationActivity) {
                    hostActivity.skip = 1
                }
            } else if (skipCcInput == STEP_SKIP_INPUT_NO) {
                if (hostActivity is BasicInformationActivity) {
                    hostActivity.skip = 0
                }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * The page sends these values as strings, so comparisons are on text, not numbers.
     */
    companion object {
        private const val INFO_STEP_CONFIRM = "confirm"
        private const val INFO_STEP_INPUT = "input"

        private const val STEP_SKIP_INPUT_NO = "0"
        private const val STEP_SKIP_INPUT_YES = "1"
    }
}
