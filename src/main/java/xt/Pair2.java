/*
 * Holds two untyped values, either of which may be null, and converts them to a kotlin.Pair for
 * the Kotlin map builders.
 */
package xt;

/**
 * A pair of values, as built for the lookup tables; CollectionHelpers.mapOf turns pairs into a
 * map (Kotlin's Pair under the shrinker's name).
 */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public String toString() {
        // Prints like kotlin.Pair: first 1 and second "a" give (1, a).
        return "(" + first + ", " + second + ")";
    }
}
