package app.pair2;

import app.mapping.lists.ItemListMappers;
import app.notification.NotificationRepository;

/**
 * Plain holder of a notification repository and item list mappers, both fixed at construction.
 */
public final class ItemPair {
    public final NotificationRepository first;
    public final ItemListMappers second;

    public ItemPair(NotificationRepository first, ItemListMappers second) {
        this.first = first;
        this.second = second;
    }
}
