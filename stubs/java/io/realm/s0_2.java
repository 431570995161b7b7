package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * A stand-in for Realm's result list base (OrderedRealmCollectionImpl): the objects a query found;
 * b() deletes them from the store.
 */
public class s0_2<E> extends AbstractList<E> {
    final BaseRealm realm;
    private final List<E> items;

    s0_2(BaseRealm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        realm.a();
        return items.get(index);
    }

    @Override
    public int size() {
        realm.a();
        return items.size();
    }

    /** deleteAllFromRealm: true when something was deleted. */
    public boolean b() {
        realm.a();
        realm.e.checkWritable();
        if (items.isEmpty()) {
            return false;
        }
        realm.e.removeAll(items);
        items.clear();
        return true;
    }
}
