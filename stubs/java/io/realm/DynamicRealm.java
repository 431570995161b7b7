/*
 * Lacks DynamicRealm's where(String) and createObject(String).
 */
package io.realm;

/**
 * A stand-in for Realm's DynamicRealm, the schema-level view a migration gets; k is its schema.
 */
public class DynamicRealm extends BaseRealm {
    public final l_2 k;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.k = new l_2(this);
    }
}
