package app.status;

import client.ClientConfigPair;
import geofence.InterruptionStore;
import app.mapper4.StatusMapper;

/**
 * Holds the three collaborators exactly as passed; the constructor does no checks.
 */
public final class GeofenceStore {
    public final ClientConfigPair dataSource;
    public final InterruptionStore mapper;
    public final StatusMapper logger;

    public GeofenceStore(ClientConfigPair dataSource, InterruptionStore mapper, StatusMapper logger) {
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.logger = logger;
    }

    /** The interruption store (mapper) under the name app.ui.action.ActivityAction kind 8 reads it. */
    public final InterruptionStore getInterruptionStore() {
        return this.mapper;
    }

    /** The status mappers (logger) under the name app.status.StatusMapper reads them. */
    public final StatusMapper getStatusComponents() {
        return this.logger;
    }
}
