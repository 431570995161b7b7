package io.realm;

/**
 * A stand-in for Realm's RealmMigration: the step that moves a stored schema from one version to
 * the next.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
