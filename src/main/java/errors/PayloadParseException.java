/*
 * Checked exception, so any method that throws it must have callers that catch or declare it.
 */
package errors;

/**
 * A scanned tag payload that cannot be read.
 */
public class PayloadParseException extends Exception {
    public PayloadParseException(String message) {
        super(message);
    }
}
