/*
 * Posted runnable that shows or hides a payment screen's progress view. Kind 2 reads
 * PaymentOptionsActivity's binding. Every other kind casts the activity to ProcessPaymentActivity.
 */
package androidx.camera.camera2.interop

import android.view.View
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity

/**
 * The shrinker's name for the payment screens' posted "show/hide the progress" runnable: kind 2 for
 * [PaymentOptionsActivity], kind 3 for [ProcessPaymentActivity].
 */
class c_2(private val visible: Boolean, private val activity: Any, private val kind: Int) : Runnable {
    override fun run() {
        val progress: View = when (kind) {
            2 -> PaymentOptionsActivity.getBinding(activity as PaymentOptionsActivity).progress
            else -> ProcessPaymentActivity.getActivityBinding(activity as ProcessPaymentActivity).progressBar
        }
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
