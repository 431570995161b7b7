/*
 * Adds nothing; catching the parent exception also catches this one.
 */
package y4;

/**
 * EmptyResultSetException under the shrinker's name.
 */
public class d_2 extends EmptyResultSetException {
    public d_2(String message) {
        super(message);
    }
}
