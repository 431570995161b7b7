/*
 * Static holder for the error raised when an element index passes Int.MAX_VALUE; it cannot be
 * instantiated.
 */
package app.collections;

/** Kotlin's collection checks, as the indexed list mappers call them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An index passed Int.MAX_VALUE while counting (Kotlin's forEachIndexed check). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
