/*
 * A static helper that hands on to Objects.equals, so two nulls are equal.
 */
package compat;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
