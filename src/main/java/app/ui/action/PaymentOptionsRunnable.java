/*
 * Deferred task bound to a payment options screen: when run, mode 0 hides the web error display
 * and any other mode shows the no-browser error, both through static helpers of the screen that
 * receive the stored activity.
 */
package app.ui.action;

import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity;

public final class PaymentOptionsRunnable implements Runnable {
    public final int mode;
    public final PaymentOptionsActivity activity;

    public PaymentOptionsRunnable(PaymentOptionsActivity paymentOptionsActivity, int i) {
        this.mode = i;
        this.activity = paymentOptionsActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        switch (i) {
            case 0:
                PaymentOptionsActivity.hideWebError(paymentOptionsActivity);
                return;
            default:
                PaymentOptionsActivity.showNoBrowserError(paymentOptionsActivity);
                return;
        }
    }
}
