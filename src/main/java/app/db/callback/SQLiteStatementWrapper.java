/*
 * Adapts an Android SQLiteStatement to h_2, keeping its own typed reference beside the one given
 * to SQLiteProgramWrapper.
 */
package app.db.callback;

import android.database.sqlite.SQLiteStatement;

import c5.h_2;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements h_2 {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    /**
     * Runs the statement as an insert and returns the new row ID, or -1 if the insert fails.
     */
    @Override
    public final long c0() {
        return this.statement.executeInsert();
    }

    /**
     * Returns how many rows an UPDATE or DELETE changed.
     */
    @Override
    public final int t() {
        return this.statement.executeUpdateDelete();
    }
}
