/*
 * Adds nothing to SqliteStatement; it is the concrete type that of() creates and returns, so one
 * object satisfies every statement type.
 */
package c5;

/**
 * Another of the app's names for the statement (see {@link SqliteStatement}); the one instance
 * type every adapter and shared statement hands out, so it fits each of the names.
 */
public class SupportSQLiteStatement extends SqliteStatement {
    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
