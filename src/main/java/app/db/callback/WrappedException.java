/*
 * RuntimeException carrying an integer callback id with its cause. getCause returns the stored
 * field, which is the same Throwable also passed to super.
 */
package app.db.callback;

public final class WrappedException extends RuntimeException {
    public final int callbackId;
    public final Throwable cause;

    public WrappedException(int callbackId, Throwable cause) {
        super(cause);
        this.callbackId = callbackId;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
