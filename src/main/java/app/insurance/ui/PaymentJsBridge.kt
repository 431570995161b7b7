/*
 * JavaScript interface for the payment web page. Each @JavascriptInterface method receives a JSON
 * string from the page, parses it and drives the host screen. Link requests open an external
 * browser. Step callbacks update the BasicInformationActivity wizard. Payment results either save
 * the subscriber, mark the order paid and show a completion dialog, or show one of several error
 * dialogs. WebView calls these methods off the main thread, so some view work is posted to the
 * main looper or run through runOnUiThread.
 */
package app.insurance.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentManager
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import app.mapping.ButtonListener
import app.util.BitmapDescriptorWrapper
import org.json.JSONObject
import json.JsonConverter
import app.inject.lazy.CompletedDialog

class PaymentJsBridge(
    val fragment: InsurancePaymentFragment,
    val context: Context,
    val fragmentManager: FragmentManager,
    val onButtonClick: BitmapDescriptorWrapper
) {

    @JavascriptInterface
    fun appOpenLinkInExternalBrowser(jsonParams: String) {
        val url: String
        try {
            // The error text is hidden before the URL is read. If the url key is missing or the
            // JSON is invalid, kind 1 shows the no-browser message instead.
            Handler(Looper.getMainLooper()).post(ErrorViewUpdater(fragment, 0))
            url = JSONObject(jsonParams).getString("url")
        } catch (_: Exception) {
            Handler(Looper.getMainLooper()).post(ErrorViewUpdater(fragment, 1))
            return
        }
        try {
            // With the fragment detached, activity is null and nothing opens. Any exception from
            // startActivity is caught and ignored.
            fragment.activity?.let { activity ->
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                )
            }
        } catch (_: Exception) {
        }
    }

    @JavascriptInterface
    fun insuranceInfoCallBack(jsonParams: String) {
        // Only a BasicInformationActivity host reacts, and that is the type BasicInfoStepRunnable
        // casts to. The JSON argument is ignored.
        if (context is BasicInformationActivity) {
            context.runOnUiThread(BasicInfoStepRunnable(this, 0))
        }
    }

    @JavascriptInterface
    fun paymentResponseCallBack(jsonParams: String) {
        try {
            val json = JSONObject(jsonParams)
            val result = json.getString("result")
            val method = json.getString("method")
            // Result "0" takes the completion path, which runs on the main looper because it
            // touches the fragment and shows a dialog.
            if (result == "0") {
                Handler(Looper.getMainLooper()).post {
                    try {
                        fragment.languageManager
                        // Saves the current subscriber as Moshi JSON under user_info, then updates
                        // the payment status for orderId.
                        fragment.appSharedPreferences.putString(
                            "user_info",
                            JsonConverter.moshi
                                .adapter(InsuranceSubscriber::class.java)
                                .toJson(fragment.subscriberOf())
                        )
                        fragment.insuranceViewModelOf().updatePaymentStatus(fragment.orderId)
                        CompletedDialog(fragment.requireActivity()).apply {
                            setOnButtonClick(this@PaymentJsBridge.onButtonClick)
                        }.show(fragmentManager, "Completed")
                    } catch (e: Exception) {
                        // A failure here is only logged, and no completion dialog appears.
                        Log.e("PaymentJsBridge", "Payment completion handling failed", e)
                    }
                }
            } else {
                try {
                    // For a non-zero result, "-2" shows the payment-error dialog whatever the
                    // method. Otherwise method paypay shows the failed dialog, and anything else
                    // shows an alert with the page's message.
                    when {
                        result == "-2" -> {
                            fragment.showPaymentErrorDialog()
                        }
                        method == "paypay" -> {
                            fragment.showPaymentFailedDialog()
                        }
                        else -> {
                            // If message is absent, optString yields empty text instead of
                            // throwing.
                            val message = json.optString("message")
                            val listener = ButtonListener(this, 16)
                            AlertDialog.Builder(fragment.activity).apply {
                                setTitle("")
                                setMessage(message)
                                // Because the alert is not cancelable, it closes only through its
                                // positive button.
                                setCancelable(false)
                                setPositiveButton("戻る", listener)
                            }.show()
                            return
                        }
                    }
                } catch (_: Exception) {
                }
            }
        } catch (e: Exception) {
            // Invalid JSON, or a missing result or method key, ends here with no dialog.
            Log.e("PaymentJsBridge", "Payment response handling failed", e)
        }
    }

    @JavascriptInterface
    fun returnStepCallBack(jsonParams: String) {
        try {
            val json = JSONObject(jsonParams)
            val step = json.getString("step")
            // skip_cc_input is optional. When it is absent, only the step branch below can change
            // the skip value.
            val skipCcInput: String? = if (json.has("skip_cc_input")) {
                json.getString("skip_cc_input")
            } else null

            // Step "confirm" sets step 3, and "input" sets step 2 and resets skip to -1. Any other
            // step leaves the activity unchanged.
            if (step == "confirm") {
                if (context is BasicInformationActivity) {
                    context.setStepOnly(3)
                }
            } else if (step == "input") {
                if (context is BasicInformationActivity) {
                    context.setStepOnly(2)
                    context.setSkip(-1)
                }
            }

            // This runs after the step branch, so step "input" with skip_cc_input "1" ends with
            // skip 1, not -1.
            if (skipCcInput == "1") {
                if (context is BasicInformationActivity) {
                    context.setSkip(1)
                }
            } else if (skipCcInput == "0") {
                if (context is BasicInformationActivity) {
                    context.setSkip(0)
                }
            }
        } catch (_: Exception) {
        }
    }
}
