/*
 * Returns a Collection's size, or def for any other Iterable; for example, a 5-element list with
 * def 10 gives 5.
 */
package yt;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under the shrinker's names.
 */
public final class q {
    private q() {
    }

    /** collectionSizeOrDefault: the size of a collection, else {@code def}. */
    public static int Y(Iterable<?> iterable, int def) {
        return CollectionsKt.collectionSizeOrDefault(iterable, def);
    }
}
