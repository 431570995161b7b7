package io.realm;

/**
 * A stand-in for Realm's RealmSchema; f is the realm whose tables it edits.
 */
public class l_2 {
    public final BaseRealm f;

    l_2(BaseRealm realm) {
        this.f = realm;
    }
}
