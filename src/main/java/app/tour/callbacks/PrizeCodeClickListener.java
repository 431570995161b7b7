/*
 * Click listener for PrizeCodeActivity: kind 0 acts as a back press, and any other kind runs the
 * activity's static action-click handler.
 */
package app.tour.callbacks;

import android.view.View;

import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity;

public final class PrizeCodeClickListener implements View.OnClickListener {

    public final int kind;
    public final PrizeCodeActivity activity;

    public PrizeCodeClickListener(PrizeCodeActivity prizeCodeActivity, int kind) {
        this.kind = kind;
        this.activity = prizeCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int flag = PrizeCodeActivity.DEFAULT_FLAG;
                // Goes through onBackPressed so that any back handling the activity defines still
                // applies.
                this.activity.onBackPressed();
                break;
            default:
                PrizeCodeActivity.handleActionClick(this.activity);
                break;
        }
    }
}
