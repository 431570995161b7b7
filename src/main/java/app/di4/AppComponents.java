/*
 * Groups the stamp repository with the remote and local stores for injection, and adds a
 * StampDataSource built from that repository.
 */
package app.di4;

import store.LocalStore;
import store.RemoteStore;
import app.stamp.StampRepository;
import app.ixritra.StampDataSource;

public final class AppComponents {

    public final StampRepository domainStore;
    public final RemoteStore remoteStore;
    public final LocalStore localStore;
    /** The stamp table as the stamp use cases read it (StampClearer, StampsLoader). */
    public final StampDataSource dataSource;

    public AppComponents(StampRepository stampRepository, RemoteStore remoteStore, LocalStore localStore) {
        this.domainStore = stampRepository;
        this.remoteStore = remoteStore;
        this.localStore = localStore;
        // Built from the same repository instance held in domainStore, so both fields work over
        // one shared StampRepository.
        this.dataSource = new StampDataSource(stampRepository);
    }
}
