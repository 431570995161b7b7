/*
 * Gives subclasses the builder's own Notification object, so they can edit it before building.
 */
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/**
 * NotificationCompat.Builder that hands out the Notification it builds from (its package-private
 * mNotification), so fields set on it directly reach build().
 */
public class LiveNotificationBuilder extends NotificationCompat.Builder {
    public LiveNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Returns the field itself, not a copy.
     */
    protected final Notification liveNotification() {
        return mNotification;
    }
}
