/*
 * Holds one final Comparable key, set at construction and never reassigned.
 */
package y0;

/** An entry ordered by its key {@code b} (see app.spot.SpotComparator kind 14). */
public class a_2 {
    public final Comparable b;

    public a_2(Comparable b) {
        this.b = b;
    }
}
