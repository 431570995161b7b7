/*
 * Holder that bundles a DetailClient, a PrizeRepository, an InterruptionStore and a LocalStorage.
 * Each reference is set once in the constructor and read through a public final field.
 */
package app.di2;

import app.detail.DetailClient;
import app.prize.mapper.PrizeRepository;

import app.storage.LocalStorage;

import geofence.InterruptionStore;

public final class AppDependencies {

    public final DetailClient client;
    public final PrizeRepository repository;
    public final InterruptionStore analytics;
    public final LocalStorage storage;

    public AppDependencies(DetailClient client, PrizeRepository repository, InterruptionStore analytics, LocalStorage storage) {
        this.client = client;
        this.repository = repository;
        this.analytics = analytics;
        this.storage = storage;
    }
}
