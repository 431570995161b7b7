package app.logging2;

/**
 * Passes flags straight through; flag bit 2 discards the message.
 */
public final class MessageApiError extends ApiError {
    public MessageApiError(java.lang.String message, int flags, java.lang.Object body) {
        super(message, flags, body);
    }

    /** A failure carrying only its message (no flags, no body). */
    public MessageApiError(java.lang.String message) {
        this(message, 0, null);
    }
}
