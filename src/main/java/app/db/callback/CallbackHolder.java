/*
 * Holds one mutable, publicly writable DatabaseCallback slot that starts as null.
 */
package app.db.callback;

public final class CallbackHolder {
    public DatabaseCallback callback = null;
}
