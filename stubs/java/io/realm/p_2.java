package io.realm;

import io.realm.internal.Table;

/**
 * A stand-in for Realm's RealmObjectSchema: the columns of one class. d(name) adds a field,
 * d(name, 2) adds it as the primary key, c(name) gives a column's key, f(name) makes a field the
 * primary key.
 */
public class p_2 {
    public final BaseRealm a;
    public final Table b;

    public p_2(BaseRealm realm, Table table) {
        this.a = realm;
        this.b = table;
    }

    public p_2 d(String fieldName) {
        r0_2.b(fieldName);
        b.addColumn(fieldName);
        return this;
    }

    public p_2 d(String fieldName, int attribute) {
        d(fieldName);
        if (attribute == 2) {
            f(fieldName);
        }
        return this;
    }

    public long c(String fieldName) {
        long key = b.g(fieldName);
        if (key == -1) {
            throw new IllegalArgumentException("Field name '" + fieldName + "' does not exist on schema for '" + b.e() + "'");
        }
        return key;
    }

    public p_2 f(String fieldName) {
        r0_2.b(fieldName);
        c(fieldName);
        if (b.getPrimaryKey() != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        b.setPrimaryKey(fieldName);
        return this;
    }
}
