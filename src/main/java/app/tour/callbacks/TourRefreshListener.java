/*
 * Listener that forwards each b() call to the static TourActivity.onUpdateTourRetry for the
 * activity it was built with.
 */
package app.tour.callbacks;

import androidx.swiperefreshlayout.widget.j_2;
import com.ixmero.spottour.ui.tour.activity.TourActivity;
import dn.d_2;

public final class TourRefreshListener implements d_2, j_2 {
    public final TourActivity activity;

    public TourRefreshListener(TourActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.j_2
    public void b() {
        TourActivity.onUpdateTourRetry(this.activity);
    }
}
