package app.pair2;

import app.mapping.lists.ListMappers;
import notification.NotificationRepository;

/**
 * Plain holder of a notification repository and item list mappers, both fixed at construction.
 */
public final class ItemPair {
    public final NotificationRepository first;
    public final ListMappers second;
    /** The notification store as the repository's loader reads it (the same object as [first]). */
    public final NotificationRepository dao;

    public ItemPair(NotificationRepository first, ListMappers second) {
        this.first = first;
        this.second = second;
        this.dao = first;
    }
}
