/*
 * Click listener whose handler performs no visible action in any mode: the mode only decides which
 * screen's companion object is read into a discarded local before returning. Modes 0 to 6 each
 * name one screen class, and any other mode returns at once without touching a class.
 */
package app.ui.action;

import android.view.View;

import com.ixmero.spottour.ui.payment.activity.PaymentActivity;
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity;
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity;
import com.ixmero.spottour.ui.tour.activity.DetailActivity;
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity;
import com.ixmero.spottour.ui.tour.activity.MapActivity;
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Fixed at construction with no range check; the view passed to onClick is not used in any
     * branch.
     */
    public final int mode;

    public NoOpClickListener(int i) {
        this.mode = i;
    }

    private final void ignoreClick(View view) {
    }

    // Clicks are ignored; each case only reads a static field so the screen class is initialized.
    @Override
    public final void onClick(View view) {
        // No branch consumes the click or changes state, so registering this listener makes the
        // view clickable while leaving its behaviour unchanged.
        switch (this.mode) {
            case 0: {
                Object i = PaymentActivity.Companion;
                return;
            }
            case 1: {
                Object i = PurchaseIxriTraActivity.Companion;
                return;
            }
            case 2: {
                Object i = PurchaseIxriTraSummaryActivity.Companion;
                return;
            }
            case 3: {
                Object i = DetailActivity.Companion;
                return;
            }
            case 4: {
                Object i = FitSettingActivity.Companion;
                return;
            }
            case 5: {
                Object i = MapActivity.Companion;
                return;
            }
            case 6: {
                Object i = MultiPrizeDetailActivity.Companion;
                return;
            }
            default:
                return;
        }
    }
}
