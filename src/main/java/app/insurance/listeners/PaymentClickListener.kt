/*
 * Turns a click into one of several payment-screen actions. The action is picked by the kind code
 * fixed at construction, so one listener class serves many buttons and dialogs.
 * PaymentResultHandler passes codes 2, 3, 5 and 6 for its server-error dialogs.
 */
package app.insurance.listeners

import android.view.View
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity

internal class PaymentClickListener(
    private val activity: PaymentSelectionActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> {
                activity.getInsurances()
            }
            2 -> PaymentSelectionActivity.showCancelDialog(activity)
            3 -> PaymentSelectionActivity.showRetryDialog(activity)
            4 -> {
                // Kind 4 ignores every view except the info header icon.
                if (view.id == activity.binding.includedInfo.icon.id) {
                    activity.onBackPressed()
                }
            }
            5 -> PaymentSelectionActivity.showNotFoundDialog(activity)
            else -> PaymentSelectionActivity.showLoadError(activity)
        }
    }
}
