/*
 * Performs one UI change on the payment screen per kind code. It is built as a Runnable so
 * PaymentJsBridge can post it to the main thread. Kind 0 shows the completion state, kinds 1 and 2
 * hide or show the web error text, and any other kind opens the insurance detail screen for a plan
 * change.
 */
package app.insurance.listeners

import android.content.Intent
import android.graphics.Color
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import jp.lanrador.spotstamprally.R
import listeners.gone
import listeners.visible

internal class PaymentUiRunnable(
    private val activity: PaymentSelectionActivity,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The progress overlay stays visible but becomes a white info layout; the spinner
                // and the status text are hidden and the text is cleared.
                activity.binding.progressIndicator.binding.run {
                    layoutInfo.visible()
                    layoutInfo.setBackgroundColor(Color.WHITE)
                    progressCircular.gone()
                    statusText.text = ""
                    statusText.gone()
                }
            }
            1 -> activity.binding.txtErrorWeb.gone()
            2 -> {
                val message = activity.languageManager.translate(
                    activity.getActivity(),
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_no_browser)
                )
                activity.binding.txtErrorWeb.text = message
                activity.binding.txtErrorWeb.visible()
            }
            else -> {
                val intent1 = Intent(activity, InsuranceDetailActivity::class.java).apply {
                    putExtra("isChangedPlan", true)
                    putExtra("PLAN", activity.insuranceSubscriber.type)
                }
                // Request code 10004 marks this launch. Passing 0, 0 right after starting it turns
                // off the transition animation.
                activity.startActivityForResult(intent1, 10004)
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
