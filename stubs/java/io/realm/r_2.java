package io.realm;

import java.util.NoSuchElementException;

import io.realm.internal.q;

/**
 * A stand-in for Realm's results iterator over an s0_2 result list.
 */
public class r_2<E> extends q<E> {
    private final s0_2<E> results;
    private int pos = 0;

    public r_2(s0_2<E> results) {
        this.results = results;
    }

    @Override
    public boolean hasNext() {
        results.realm.a();
        return pos < results.size();
    }

    @Override
    public E next() {
        results.realm.a();
        if (pos >= results.size()) {
            throw new NoSuchElementException("Cannot access index " + pos + " when size is " + results.size());
        }
        return results.get(pos++);
    }
}
