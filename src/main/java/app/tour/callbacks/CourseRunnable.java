/*
 * Runnable that applies one of two static CourseActivity handlers to the captured activity, picked
 * by the kind fixed at construction.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.CourseActivity;

public final class CourseRunnable implements Runnable {

    public final int kind;
    public final CourseActivity activity;

    public CourseRunnable(CourseActivity courseActivity, int kind) {
        this.kind = kind;
        this.activity = courseActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CourseActivity courseActivity = this.activity;
        switch (kind) {
            case 0:
                CourseActivity.updateOverlayHighlights(courseActivity);
                break;
            // Every kind except 0, not just 1, shows the prize overlay.
            default:
                CourseActivity.showPrizeOverlay(courseActivity);
                break;
        }
    }
}
