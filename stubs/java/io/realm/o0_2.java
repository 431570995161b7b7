package io.realm;

/**
 * A stand-in for Realm's RealmObject under the short name the SDK's AvailableDevice extends.
 */
public abstract class o0_2 extends RealmObject {
}
