/*
 * A growable list backed by an ArrayList that keeps its length in b and refuses changes once c is
 * set; d is a shared empty instance frozen when the class loads.
 */
package zt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * kotlin.collections.builders.ListBuilder under the app's name: b length, c read-only flag, d the
 * empty list, l() checks the list may still change.
 */
public final class c_2 extends AbstractList<Object> implements RandomAccess {
    public static final c_2 d = new c_2(0);
    static {
        d.c = true;
    }

    private final ArrayList<Object> items;
    public int b;
    public boolean c;

    public c_2(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public void l() {
        if (c) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public Object set(int index, Object element) {
        l();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        l();
        items.add(index, element);
        // b is refreshed after every size change, so size() matches the backing list.
        // AbstractList's add(e) calls add(size(), e), so an append on an empty list lands at index
        // 0 and sets b to 1.
        b = items.size();
        // modCount lets AbstractList's iterators fail fast when the list changes during iteration;
        // set leaves the size alone and does not bump it.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        l();
        Object removed = items.remove(index);
        b = items.size();
        modCount++;
        return removed;
    }
}
