/*
 * Routes clicks on a payment screen to one of its actions, chosen by a mode fixed at construction:
 * mode 0 goes back, mode 1 requests a coupon check, and mode 2 or any other value submits the
 * order.
 */
package app.ui.action;

import android.view.View;

import com.ixmero.spottour.ui.payment.activity.PaymentActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator with no range check; values above 2 or below 0 fall to the default
     * branch, so they behave like 2.
     */
    public final int mode;
    public final PaymentActivity activity;

    public ActionClickListener(PaymentActivity paymentActivity, int i) {
        this.mode = i;
        this.activity = paymentActivity;
    }

    // Each case first reads a static field so the activity class is initialized.
    @Override
    public final void onClick(View v) {
        PaymentActivity paymentActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = PaymentActivity.DEFAULT_INDEX;
                paymentActivity.onBackPressed();
                return;
            }
            case 1: {
                int i = PaymentActivity.DEFAULT_INDEX;
                paymentActivity.requestCouponCheck();
                return;
            }
            case 2: {
                int i = PaymentActivity.DEFAULT_INDEX;
                paymentActivity.submitOrder();
                return;
            }
            default: {
                int i = PaymentActivity.DEFAULT_INDEX;
                paymentActivity.submitOrder();
                return;
            }
        }
    }
}
