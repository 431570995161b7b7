package app.di4;

import store.LocalStore;
import store.RemoteStore;
import app.stamp.StampRepository;

/**
 * Groups the repository and both stores so one object carries all three into the dependencies that
 * need them.
 */
public final class AppComponents {

    public final StampRepository domainStore;
    public final RemoteStore remoteStore;
    public final LocalStore localStore;

    /**
     * References are stored as given, with no null checks.
     */
    public AppComponents(StampRepository stampRepository, RemoteStore remoteStore, LocalStore localStore) {
        this.domainStore = stampRepository;
        this.remoteStore = remoteStore;
        this.localStore = localStore;
    }
}
