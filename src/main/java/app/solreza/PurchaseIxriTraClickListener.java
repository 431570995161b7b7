/*
 * Click listener for PurchaseIxriTraActivity. Kind 0 applies a coupon, kind 1 submits the
 * purchase, and kind 2 and every higher kind toggle the hardcover option.
 */
package app.solreza;

import android.view.View;

import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity;

public final class PurchaseIxriTraClickListener implements View.OnClickListener {
    public final PurchaseIxriTraActivity activity;
    public final int kind;

    public PurchaseIxriTraClickListener(PurchaseIxriTraActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseIxriTraActivity activity = this.activity;
        switch (this.kind) {
            case 0 -> {
                activity.applyCoupon();
            }
            case 1 -> {
                activity.submitPurchase();
            }
            case 2 -> {
                activity.toggleHardcover();
            }
            // Does the same as kind 2, so any kind outside 0 and 1 toggles hardcover.
            default -> {
                activity.toggleHardcover();
            }
        }
    }
}
