/*
 * Keeps its own database reference so the static accessor can compile a statement from
 * createQuery's SQL on request.
 */
package y4;

/**
 * SharedSQLiteStatement under the shrinker's name (see {@link SharedSqlStatement}).
 */
public abstract class s_2 extends SharedSqlStatement {
    private final androidx.room.RoomDatabase database;

    public s_2(androidx.room.RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** The library's createNewStatement (its accessor is synthetic): a new statement for createQuery(). */
    public static androidx.sqlite.db.SupportSQLiteStatement access$createNewStatement(s_2 statement) {
        // Each call compiles anew; nothing is cached.
        return statement.database.compileStatement(statement.createQuery());
    }
}
