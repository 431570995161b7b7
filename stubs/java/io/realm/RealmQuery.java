/*
 * Unlike Realm's live results, b() gathers the matches into a fixed list, so later writes do not
 * show in it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

import io.realm.internal.TableQuery;

/**
 * A stand-in for Realm's RealmQuery over the in-memory store. a is the realm, b the conditions;
 * a(field, case, value) is equalTo (case 1 sensitive, 2 insensitive), b() findAll, c() findFirst,
 * d(values) the SDK's "identifier in values".
 */
public class RealmQuery<E> {
    public final BaseRealm a;
    public final TableQuery b;
    private final Class<E> clazz;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.a = realm;
        this.b = new TableQuery();
        this.clazz = clazz;
    }

    public RealmQuery<E> a(String field, int caseMode, String value) {
        a.a();
        b.equalTo(field, value, caseMode != 2);
        return this;
    }

    public RealmQuery<E> d(String[] values) {
        a.a();
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        b.in("identifier", values);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> b() {
        a.a();
        List<E> items = new ArrayList<>();
        for (Object o : a.e.find(clazz, b)) {
            items.add((E) o);
        }
        return new RealmResults<>(a, items);
    }

    @SuppressWarnings("unchecked")
    public E c() {
        a.a();
        List<Object> found = a.e.find(clazz, b);
        return found.isEmpty() ? null : (E) found.get(0);
    }
}
