/*
 * Gives Room's transaction and statement calls short final names. Callers run c, do the work, call
 * o on success and call k in a finally; d wraps compiled statements.
 */
package y4;

import c5.SupportSQLiteStatement;

/**
 * RoomDatabase with the shrinker's member names: c beginTransaction, o setTransactionSuccessful,
 * k endTransaction, d compileStatement.
 */
public abstract class RoomDatabase extends Database {
    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final SupportSQLiteStatement d(String sql) {
        return SupportSQLiteStatement.of(compileStatement(sql));
    }
}
