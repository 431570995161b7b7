/*
 * Forwards sorting, copying and first-element lookup to Kotlin's collection functions, and maps
 * items itself into a presized ArrayList.
 */
package yt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection functions under the shrinker's names; each hands on to the stdlib.
 */
public final class o_2 {
    private o_2() {
    }

    /** sortedWith */
    public static List I0(Iterable iterable, Comparator comparator) {
        // sortedWith is stable, so equal items keep their input order, and the input is left
        // unchanged.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static List N0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** first */
    public static Object p0(List list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    /** map: each item through {@code transform}, in order. */
    public static List i0(Iterable iterable, Function1 transform) {
        // Presized to the collection's size, or 10 when the iterable's size is unknown; for
        // example, a 3-element list gives capacity 3.
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
