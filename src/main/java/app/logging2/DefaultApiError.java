package app.logging2;

/**
 * Flags 6 include bit 2, so the message is always null.
 */
public final class DefaultApiError extends ApiError {
    public DefaultApiError(Object obj) {
        super((String) null, 6, obj);
    }

    /** The loaded value (the screens read a success's data). */
    public Object getData() {
        return body;
    }
}
