/*
 * Runs one of the notification detail screen's click actions, picked by the index given at
 * construction. A single listener class can then serve several views of that activity.
 */
package app.notification;

import android.view.View;

import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int index;
    public final NotificationDetailActivity activity;

    public DetailClickListener(NotificationDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotificationDetailActivity notificationDetailActivity = this.activity;
        // Index 0 and every index above 3 go back. Indexes 1, 2 and 3 all call getInsurance.
        switch (this.index) {
            case 0:
                notificationDetailActivity.onBackPressed();
                return;
            case 1:
                notificationDetailActivity.getInsurance();
                return;
            case 2:
                notificationDetailActivity.getInsurance();
                return;
            case 3:
                notificationDetailActivity.getInsurance();
                return;
            default:
                notificationDetailActivity.onBackPressed();
                return;
        }
    }
}
