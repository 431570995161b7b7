/*
 * A holder of static helpers only; sizeOrDefault is the same check under a second name.
 */
package collection;

import java.util.Collection;

/**
 * The size a mapped copy of an iterable should start with: its size when it is a collection, the
 * given default otherwise (Kotlin's collectionSizeOrDefault).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A List or Set of 3 elements gives 3, while a plain Iterable gives defaultSize (for
        // example 10), since its size is unknown without iterating.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
