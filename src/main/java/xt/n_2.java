/*
 * One instance, compared by identity, marks a value as unset, as distinct from a null value.
 */
package xt;

/**
 * Marks a lazy value not computed yet (Kotlin's UNINITIALIZED_VALUE); {@code a} is the one
 * instance.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
