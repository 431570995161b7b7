/*
 * Supplies notifications from two sources through the same two-stage shape. loadNotifications
 * reads from the local store's dao, and fetchNotifications asks the remote API using the caller's
 * query map. Each wraps its source in a MappingSingle with a callback chosen for that source. It
 * then wraps the result in a second MappingSingle whose SourceRouter holds a NotificationFunction
 * bound to this repository.
 */
package app.notification2;

import app.mapper2.SingleMapperFunction;

import operators.MappingSingle;

import com.ixmero.remote.component.notification.response.BaseNotificationResponse;

import app.mapping.CallbackAdapter;

import java.util.Map;

import app.database.adapter.FunctionDispatcher;
import app.database.adapter.SourceRouter;

import reactive.ObservableFactory;

import ixritra.mapping.CallbackDispatcher;

import app.pair2.ItemPair;

import app.mapping3.ListMappers;

import app.session.Session2;

public final class NotificationRepository {
    public final Session2 remoteApi;
    public final ItemPair localStore;
    public final ListMappers notificationMapper;

    public NotificationRepository(Session2 remoteApi, ItemPair localStore, ListMappers notificationMapper) {
        this.remoteApi = remoteApi;
        this.localStore = localStore;
        this.notificationMapper = notificationMapper;
    }

    public final MappingSingle loadNotifications() {
        ItemPair store = localStore;
        rs.e_2 notifications = store.dao.getNotifications();
        MappingSingle mapped =
            new MappingSingle(notifications, new CallbackDispatcher(new FunctionDispatcher(store, 27), 15), 0);
        // This outer stage gives NotificationFunction kind 5, while fetchNotifications passes kind
        // 1, so the two paths hand different kind values to the same function type.
        return new MappingSingle(mapped, new SourceRouter(new NotificationFunction(this, 5), 20), 0);
    }

    public final MappingSingle fetchNotifications(Map queries) {
        Session2 api = remoteApi;
        // The query map is passed to the API call as it is.
        rs.e_2<BaseNotificationResponse> notifications = api.client.getApi().getNotifications(queries);
        MappingSingle mapped =
            new MappingSingle(notifications, new CallbackAdapter(new SingleMapperFunction(api, 17), 23), 0);
        return new MappingSingle(mapped, new SourceRouter(new NotificationFunction(this, 1), 15), 0);
    }
}
