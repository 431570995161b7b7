package io.realm.internal;

/**
 * A stand-in for Realm's VersionID: which version of the store a shared realm reads. c is the
 * live (latest) version, the only one the in-memory store has.
 */
public class VersionID {
    public static final VersionID c = new VersionID(0, 0);

    public final long version;
    public final long index;

    public VersionID(long version, long index) {
        this.version = version;
        this.index = index;
    }
}
