package app.logging2;

/**
 * Holds an error body, optional message and numeric code.
 */
public abstract class ApiError {
    public final Object body;
    public final String message;
    public final Integer code;

    public ApiError(Integer num, Object bodyError, String messageError) {
        super();
        this.body = bodyError;
        this.message = messageError;
        this.code = num;
    }

    // Bit 2 of flags drops the message.
    public ApiError(java.lang.String message, int flags, java.lang.Object body) {
        // Code is always 500 here; for example flags 6 gives a null message, flags 1 keeps it.
        this(500, body, ((flags & 2) != 0 ? null : message));
    }

    /** The response body (the model on success, the error body on failure). */
    public Object getBody() {
        return body;
    }
}
