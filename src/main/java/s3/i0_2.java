/*
 * Holds one key, fixed at construction; the raw Comparable type leaves key type checks to callers.
 */
package s3;

/** An entry ordered by its key {@code a} (see app.spot.SpotComparator kind 7). */
public class i0_2 {
    public final Comparable a;

    public i0_2(Comparable a) {
        this.a = a;
    }
}
