/*
 * Only passes the database up; acquire and release come from its ancestors.
 */
package y4;

/**
 * SharedSQLiteStatement under another of the app's names (see {@link SharedSqlStatement}).
 */
public abstract class SharedSQLiteStatement extends s_2 {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
