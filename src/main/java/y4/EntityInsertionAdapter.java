/*
 * Converts each Room bind call into the app's statement type once, then casts it down a chain of
 * overloads; the last one throws if no subclass override catches the call.
 */
package y4;

import c5.SqliteStatement;
import c5.h_2;

/**
 * Room's EntityInsertionAdapter, binding through the app's statement type. A subclass overrides
 * the bind overload for the statement name it uses.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        // Being final, this keeps subclasses from skipping the wrapping by overriding Room's bind.
        bind(SqliteStatement.of(statement), entity);
    }

    public void bind(c5.SupportSQLiteStatement statement, T entity) {
        bind((h_2) statement, entity);
    }

    public void bind(h_2 statement, T entity) {
        bind((SqliteStatement) statement, entity);
    }

    public void bind(SqliteStatement statement, T entity) {
        throw new UnsupportedOperationException("bind not written for " + getClass());
    }
}
