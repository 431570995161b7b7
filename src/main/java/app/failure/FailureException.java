package app.failure;

/** A failure handed to a {@link FailureHandler}. */
public class FailureException extends Exception {
}
