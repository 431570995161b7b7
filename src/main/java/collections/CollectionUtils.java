/*
 * Static-only bridge from Java to Kotlin's list builder; the private constructor stops instances,
 * so every call goes through arrayListOf.
 */
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's arrayListOf under the app's name: a new mutable list of the given elements, in order.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList arrayListOf(Object... elements) {
        // Each call builds a separate list, so changing one caller's list never affects another's.
        return CollectionsKt.arrayListOf(elements);
    }
}
