/*
 * Wraps each statement Room's shared statement hands out in the app's statement type, and unwraps
 * it on release so Room gets back the object it lent.
 */
package y4;

import c5.SupportSQLiteStatement;

/**
 * The app's name for Room's SharedSQLiteStatement: the statement it hands out is the app's
 * statement type, and it takes that back on release.
 */
public abstract class SharedSqlStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSqlStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SupportSQLiteStatement acquire() {
        return SupportSQLiteStatement.of(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(SupportSQLiteStatement.unwrap(statement));
    }
}
