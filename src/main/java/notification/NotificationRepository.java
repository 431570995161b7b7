/*
 * Declares reading, saving, updating and clearing the stored notifications; the read returns an
 * e_2 and every change an a_2, the three updates each taking a list of NotificationCache rows.
 */
package notification;

import com.ixmero.local.component.notification.model.NotificationCache;

import java.util.List;

import rs.a_2;
import rs.e_2;

/**
 * The app's local store of notifications (kept in Room by NotificationSourceImpl).
 */
public interface NotificationRepository {
    a_2 clear();

    e_2 getNotifications();

    a_2 saveNotification(List<NotificationCache> notifications);

    a_2 updateNotificationStatus(List<NotificationCache> notifications);

    a_2 updateNotifications(List<NotificationCache> notifications);
}
