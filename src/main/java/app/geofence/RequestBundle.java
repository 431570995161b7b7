package app.geofence;

import app.link.ConfigPair;
import geofence.InterruptionStore;
import timing.Clock;

/**
 * Groups the configuration, interruption store and clock passed together into one request.
 */
public final class RequestBundle {
	public final ConfigPair config;
	public final InterruptionStore logger;
	public final Clock clock;

	public RequestBundle(ConfigPair config, InterruptionStore logger, Clock clock) {
		this.config = config;
		this.logger = logger;
		this.clock = clock;
	}
}
