/*
 * Wraps any error as unchecked; a null cause still gives a cause, a new NullPointerException, and
 * a message ending in null.
 */
package app.error;

/** An error that reached a stream without an error handler; it carries the original error as its cause. */
public class ErrorWrapper extends RuntimeException {
    public ErrorWrapper(Throwable cause) {
        super("An error reached a stream that has no error handler: "
            + (cause != null ? cause.getMessage() : null), cause != null ? cause : new NullPointerException());
    }
}
