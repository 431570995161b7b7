/*
 * A static-only argument check; the private constructor means it is never instantiated.
 */
package fl;

/** Play services' argument check (Preconditions.checkArgument) under its shrunk name. */
public final class v_2 {
    private v_2() {
    }

    /** Throws IllegalArgumentException with [message] unless [condition] holds. */
    public static void a(Object message, boolean condition) {
        if (!condition) {
            // The message becomes text only on failure, and null gives "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
