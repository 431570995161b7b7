package app.geofence;

import app.link.ConfigPair;
import geofence.InterruptionStore;
import app.geofence.mapper.GeofenceMappers;

/**
 * Groups the configuration, interruption store and clock passed together into one request.
 */
public final class RequestBundle {
	public final ConfigPair config;
	public final InterruptionStore localSource;
	public final InterruptionStore logger;
	public final GeofenceMappers clock;

	public RequestBundle(ConfigPair config, InterruptionStore logger, GeofenceMappers clock) {
		this(config, logger, logger, clock);
	}

	/** The form that names the store of the geofences' send state (localSource) on its own. */
	public RequestBundle(ConfigPair config, InterruptionStore localSource, InterruptionStore logger, GeofenceMappers clock) {
		this.config = config;
		this.localSource = localSource;
		this.logger = logger;
		this.clock = clock;
	}
}
