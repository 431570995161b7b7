/*
 * Click listener for the payment summary screen that calls its store action; the mode is stored,
 * but both branches do the same thing, so every mode value, including unexpected ones, ends in
 * store.
 */
package app.ui.action;

import android.view.View;

import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity;

public final class PaymentSummaryClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held for the listener's lifetime, so the screen stays reachable for as long as the view
     * keeps this listener.
     */
    public final PaymentSummaryActivity activity;

    public PaymentSummaryClickListener(PaymentSummaryActivity paymentSummaryActivity, int i) {
        this.mode = i;
        this.activity = paymentSummaryActivity;
    }

    // Each case first reads a static field so the activity class is initialized.
    @Override
    public final void onClick(View v) {
        PaymentSummaryActivity paymentSummaryActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = PaymentSummaryActivity.RESULT_NONE;
                paymentSummaryActivity.store();
                return;
            }
            default: {
                int i = PaymentSummaryActivity.RESULT_NONE;
                paymentSummaryActivity.store();
                return;
            }
        }
    }
}
