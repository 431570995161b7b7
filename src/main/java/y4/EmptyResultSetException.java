/*
 * An unchecked exception carrying just a message; code that throws it need not declare it.
 */
package y4;

/**
 * Thrown by a single-row query that finds no row (room-rxjava's EmptyResultSetException).
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
