/*
 * Holds the notification conversions and a typed helper for the stored-notification direction.
 */
package app.mapper6;

import app.database.adapter.FunctionDispatcher;

public final class ModelMappers {
    public final FunctionDispatcher purchaseHistoryMapper = new FunctionDispatcher(this, 3);
    public final ModelMapper notificationMapper = new ModelMapper(1);
    public final ModelMapper interruptedNotificationMapper = new ModelMapper(2);

    /** A stored notification model as the Parcelable Notification screens pass on (notificationMapper). */
    public final com.ixmero.spottour.ui.home.model.notification.Notification toNotification(Object model) {
        // Type 1 always returns a Notification, and a null model passes null for each getter
        // value.
        return (com.ixmero.spottour.ui.home.model.notification.Notification) notificationMapper.invoke(model);
    }
}
