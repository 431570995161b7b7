package io.realm;

/**
 * A stand-in for Realm's Realm under the short name the LanraDor SDK passes around; Realm.y hands
 * out these.
 */
public class x_2 extends Realm {
    x_2(RealmConfiguration configuration) {
        super(configuration);
    }
}
