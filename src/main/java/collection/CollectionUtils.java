/*
 * A holder of static helpers only: the private constructor prevents instances, and toList passes
 * the array straight to the Kotlin standard library.
 */
package collection;

import java.util.List;

/**
 * Kotlin standard library collection helpers under the app's shrunk name (like CollectionUtils2):
 * toList(array) is ArraysKt.toList, a new list of the array's elements in order.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
