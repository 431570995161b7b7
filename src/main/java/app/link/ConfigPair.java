/*
 * Immutable holder that pairs an OrderRepository with a GeofenceMapper; both are set once by the
 * constructor.
 */
package app.link;

import app.geofence.mapping.GeofenceMapper;
import app.repository.OrderRepository;

public final class ConfigPair {
    public final OrderRepository first;
    public final GeofenceMapper second;

    public ConfigPair(OrderRepository first, GeofenceMapper second) {
        this.first = first;
        this.second = second;
    }
}
