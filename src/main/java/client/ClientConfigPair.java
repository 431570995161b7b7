/*
 * Immutable pair of an EventRepository as client and a StatusMapper as config, both set in the
 * constructor.
 */
package client;

import events.EventRepository;

import app.information.mapping.StatusMapper;

public final class ClientConfigPair {
    public final EventRepository client;
    public final StatusMapper config;

    public ClientConfigPair(EventRepository client, StatusMapper config) {
        this.client = client;
        this.config = config;
    }
}
