/*
 * Forwards map building and capacity sizing to Kotlin's stdlib, so Java callers can mix the app's
 * Pair2 with kotlin.Pair in one map.
 */
package yt;

import java.util.Map;

import kotlin.collections.MapsKt;
import xt.Pair2;

/**
 * Kotlin's map builders under the shrinker's names, handed on to kotlin.collections.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Initial capacity of a hash map meant to hold expectedSize entries.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * A read-only map of the given pairs, in order; a later pair with the same key wins. Takes
     * Pair2 or Kotlin Pair values.
     */
    public static Map mapOf(Object... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object pair = pairs[i];
            // An element of neither type fails here with ClassCastException.
            converted[i] = pair instanceof Pair2 ? ((Pair2) pair).toPair() : (kotlin.Pair) pair;
        }
        // With no pairs, Kotlin returns its shared empty map rather than a new one.
        return MapsKt.mapOf(converted);
    }
}
