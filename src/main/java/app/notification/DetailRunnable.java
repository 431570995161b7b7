/*
 * Runs one deferred step of the notification detail screen. Index 0 calls getInsurance, and any
 * other index calls getInsuranceDetail.
 */
package app.notification;

import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity;

public final class DetailRunnable implements Runnable {
    public final int index;
    public final NotificationDetailActivity activity;

    public DetailRunnable(NotificationDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.activity.getInsurance();
                return;
            default:
                this.activity.getInsuranceDetail();
                return;
        }
    }
}
