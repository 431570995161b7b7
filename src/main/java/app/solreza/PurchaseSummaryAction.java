/*
 * Function0 for PurchaseIxriTraSummaryActivity, with the action chosen by kind. Kind 0 goes back,
 * kind 1 returns the result, and any other kind checks the network and then orders. Each branch
 * reads NO_FLAGS and returns Unit.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseSummaryAction implements Function0 {
    public final int kind;
    public final PurchaseIxriTraSummaryActivity activity;
    
    public PurchaseSummaryAction(PurchaseIxriTraSummaryActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PurchaseIxriTraSummaryActivity activity = this.activity;
        switch(this.kind) {
            case 0: {
                int noFlags = PurchaseIxriTraSummaryActivity.NO_FLAGS;
                activity.onBackPressed();
                return unit;
            }
            case 1: {
                int noFlags = PurchaseIxriTraSummaryActivity.NO_FLAGS;
                activity.returnResult();
                return unit;
            }
            default: {
                int noFlags = PurchaseIxriTraSummaryActivity.NO_FLAGS;
                // Reached by kind 2 and by any value other than 0 or 1.
                activity.checkNetworkAndOrder();
                return unit;
            }
        }
    }
}
