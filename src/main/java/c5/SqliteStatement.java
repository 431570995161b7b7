/*
 * Forwards every statement call to one wrapped androidx.sqlite statement. The short names come
 * from h_2, whose default methods send the standard bind and execute names to them, so both
 * spellings end at the same delegate call. of and unwrap keep wrappers from being stacked.
 */
package c5;

/**
 * The app's statement over the real statement Room compiled (androidx.sqlite's
 * SupportSQLiteStatement), answering to both the real and the shrinker's member names.
 */
public class SqliteStatement implements h_2 {
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public SqliteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /** Wraps a real statement (or returns it when it already is one of these). */
    public static c5.SupportSQLiteStatement of(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // A statement that is already the c5 subclass is returned as is. Anything else is
        // unwrapped first, so a plain SqliteStatement gets a new wrapper around its delegate, not
        // around itself.
        return statement instanceof c5.SupportSQLiteStatement
                ? (c5.SupportSQLiteStatement) statement : new c5.SupportSQLiteStatement(unwrap(statement));
    }

    public static androidx.sqlite.db.SupportSQLiteStatement unwrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // Removes one layer of wrapping only.
        return statement instanceof SqliteStatement ? ((SqliteStatement) statement).delegate : statement;
    }

    @Override
    public final void x(int index) {
        // Bind indexes start at 1, as in SQLite.
        delegate.bindNull(index);
    }

    @Override
    public final void o(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public final void K(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public final void z(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public final int t() {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return delegate.executeUpdateDelete();
    }

    @Override
    public final long c0() {
        // Returns the new row id, or -1 when the insert fails.
        return delegate.executeInsert();
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
